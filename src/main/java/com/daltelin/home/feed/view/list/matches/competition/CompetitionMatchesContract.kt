/*
 * Splits the competition row into view, presenter and coordinator. The presenter passes an id and
 * matches to Coordinator.load, whose Callback2 reports either a CompetitionMatchesUiModel or a
 * failure. The presenter then turns that result into View2 calls.
 */
package com.daltelin.home.feed.view.list.matches.competition

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

interface CompetitionMatchesContract {

    interface View2 {
        fun render(uim: CompetitionMatchesUiModel)
        /**
         * position indexes into the rendered matches list.
         */
        fun scrollTo(position: Int)
        fun showLoading()
        fun showError()
        fun openCompetition(competitionId: Int)
    }

    interface Coordinator {
        fun load(competitionId: Int, matches: List<HomeFeedMatchDataUIM>, callback: Callback2)
        fun cancel()

        interface Callback2 {
            fun onLoaded(uim: CompetitionMatchesUiModel)
            fun onFailure()
        }
    }

    interface Presenter {
        fun showMatches(competitionId: Int, matches: List<HomeFeedMatchDataUIM>)
        fun reload()
        fun stop()
        fun showError()
    }

    companion object Holder
}
