/*
 * Defines the roles of a match-day screen. A view shows loading, empty, error and match-list
 * states and opens other screens. A presenter takes the user's clicks and toggles. A coordinator
 * loads matches for a start and end time and takes the expand, collapse, live-filter and follow
 * actions. Results come back from the coordinator through CoordinatorListener, and the presenter
 * passes its rows to showMatches.
 */
package com.daltelin.match.list.view.matchday

import com.daltelin.di.Navigator
import com.daltelin.match.list.view.matchday.list.outer.BaseUIM

interface MatchDayContract2 {

    interface Presenter {

        fun attachView(view: MatchDayView)

        fun detachView()

        fun onShowCompetitionClicked(competitionId: Int)

        /**
         * When isLimitedCoverage is true, MatchDayPresenter shows a message and does not pass
         * matchId on.
         */
        fun onMatchClicked(isLimitedCoverage: Boolean, matchId: Int)

        fun onShowLeagueTableClicked(competitionId: Int)

        fun onExpandCompetition(competitionId: Int)

        fun onCollapseCompetition(competitionId: Int)

        fun onLiveFilterChecked()

        fun onLiveFilterUnchecked()

        fun onFollowCompetition(competitionId: Int)

        fun onUnfollowCompetition(competitionId: Int)

        fun onPullRefresh()

        fun onFollowsCtaClicked()

        fun refresh()

        fun onFirstViewCreated()

        fun onExpandFollowedMatches()

        fun onCollapseFollowedMatches()

        fun onExpandOtherMatches()

        fun onCollapseOtherMatches()
    }

    interface MatchDayView {

        fun showLoading()

        fun showEmpty()

        fun setUpList()

        fun showLimitedCoverageMessage()

        fun showError()

        fun showMatches(uim: List<BaseUIM>)

        fun openCompetitionScreen(navigator: Navigator, competitionId: Int)

        fun openMatchScreen(navigator: Navigator, matchId: Int)

        fun openLeagueTableScreen(navigator: Navigator, competitionId: Int)

        fun refreshHost()

        fun scrollToTop()
    }

    interface Coordinator {

        /**
         * start and end bound the loaded range; the result arrives later on listener, not as a
         * return value.
         */
        fun loadFromCache(start: Long, end: Long, listener: CoordinatorListener)

        fun loadFromNetwork(start: Long, end: Long, listener: CoordinatorListener)

        fun collapseOtherMatches()

        fun checkLiveFilter()

        /**
         * MatchDayPresenter calls this on each ON_STOP, but only when its view is a
         * LifecycleOwner.
         */
        fun releaseResources()

        fun uncheckLiveFilter()

        fun expandFollowedMatches()

        fun collapseFollowedMatches()

        fun collapseCompetition(competitionId: Int)

        fun unfollowCompetition(competitionId: Int)

        fun expandOtherMatches()

        fun followCompetition(competitionId: Int)

        fun expandCompetition(competitionId: Int)

        /**
         * onLoaded clears the presenter's first-load state. onEmpty only matters before that, and
         * onFailed only shows the empty state.
         */
        interface CoordinatorListener {
            fun onLoaded(uim: List<BaseUIM>)
            fun onEmpty()
            fun onFailed()
        }
    }

    companion object {}
}
