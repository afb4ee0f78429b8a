/*
 * Defines the three roles of the competition league table screen: the view renders one display
 * state at a time, the presenter reacts to lifecycle events and user input, and the coordinator
 * loads tables and reports back through Callback2. The view calls attachView when it is re-created
 * and detachView when it is destroyed.
 */
package com.daltelin.competition.league.table.view

import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableItemUIM
import com.daltelin.di.Navigator

internal interface CompetitionLeagueTableContract2 {

    interface View2 {

        fun showProgress()

        fun showEmpty()

        fun showError()

        fun showRefreshing()

        fun showLeagueTables(leagueTables: List<CompetitionLeagueTableItemUIM>)

        fun navigateTo(navigator: Navigator, teamId: Int)

        fun scrollToTop(delayMillis: Long)

        companion object
    }

    interface Presenter {

        fun attachView(
            view: View2,
            seasonId: Int
        )

        fun onItemClicked(teamId: Int)

        fun onSeasonSelected(seasonId: Int)

        fun onRetry()

        fun detachView()
    }

    interface Coordinator {

        fun clearCache()

        fun loadLeagueTables(competitionId: Int, seasonId: Int, callback: Callback2)

        /**
         * LeagueTableCoordinator posts each of these calls through its main thread handler, so
         * implementations may touch views directly.
         */
        interface Callback2 {
            fun onEmpty()
            fun onError()
            fun onLeagueTablesLoaded(leagueTables: List<CompetitionLeagueTableItemUIM>)
        }
    }

    companion object
}
