/*
 * Declares the three roles of the competition matches screen. View2 renders the screen states,
 * Presenter reacts to view events, and Coordinator loads matches. The Coordinator reports back
 * through Callback2, which the presenter implements and turns into View2 calls.
 */
package com.daltelin.competition.matches.view

import com.daltelin.competition.matches.view.matchday.CompetitionMatchesUIM
import com.daltelin.di.Navigator

interface CompetitionMatchesContract {

    companion object

    interface View2 {

        companion object

        fun showLoading()

        fun navigateToMatch(navigator: Navigator, matchId: Int)

        fun showMatches(matches: CompetitionMatchesUIM)

        fun scrollToMatch(position: Int)

        fun showEmpty()

        fun showError()

        fun showRefreshing()

        fun showLimitedCoverageMessage()
    }

    interface Presenter {

        fun attachView(view: View2, seasonId: Int)

        fun onSeasonSelected(seasonId: Int)

        fun onMatchClicked(matchId: Int, isLimitedCoverage: Boolean)

        fun onRetry()

        fun detachView()

    }

    /**
     * loadMatches answers on the given Callback2 once per load, with exactly one of its three
     * methods.
     */
    interface Coordinator {

        fun loadMatches(competitionId: Int, seasonId: Int, callback: Callback2)

        fun clear()

        /**
         * onEmpty means the season exists but has no matches, while onError covers failures such
         * as missing data or missing teams.
         */
        interface Callback2 {

            fun onMatchesLoaded(matches: CompetitionMatchesUIM)

            fun onError()

            fun onEmpty()
        }
    }
}
