/*
 * Splits the scorers screen into three roles. The view shows loading, list, empty, error and
 * refreshing states. The presenter takes user actions and is attached to a view together with a
 * season. The coordinator loads scorers for a competition and season, can be cancelled, and
 * reports back through ScorersCallback.
 */
package com.daltelin.competition.stats.view

import com.daltelin.competition.stats.view.scorers.CompetitionScorerUim
import com.daltelin.di.Navigator

interface CompetitionScorersContract {

    companion object

    interface ScorersView {

        companion object

        fun onLoading()

        fun showScorers(scorers: List<CompetitionScorerUim>)

        fun showPlayer(navigator: Navigator, playerId: Int)

        fun showEmpty()

        fun showError()

        fun showRefreshing()
    }

    interface ScorersPresenter {

        fun attachView(view: ScorersView, seasonId: Int)

        fun refresh()

        fun retry()

        fun selectSeason(season: Int)

        fun onScorerClick(scorerId: Int)

        fun detachView()
    }

    interface ScorersCoordinator {

        fun loadScorers(competitionId: Int, seasonId: Int, callback: ScorersCallback)

        fun cancel()

        interface ScorersCallback {

            fun onScorersLoaded(scorers: List<CompetitionScorerUim>)

            fun onError()
        }
    }
}
