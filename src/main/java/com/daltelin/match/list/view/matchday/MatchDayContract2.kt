package com.daltelin.match.list.view.matchday

import com.daltelin.di.Navigator
import com.daltelin.match.list.view.matchday.list.outer.BaseUIM

/**
 * Contract tying the match-day presenter to its view and to the coordinator that loads data and
 * handles navigation state.
 */
interface MatchDayContract2 {

    interface Presenter {

        fun attachView(view: MatchDayView)

        fun detachView()

        fun onFavouriteClick(id: Int)

        fun onConnectionChanged(connected: Boolean, id: Int)

        fun onLiveClick(id: Int)

        fun onCommentsClick(id: Int)

        fun onRatingClick(id: Int)

        fun onPageEnd()

        fun onPageStart()

        fun onShareClick(id: Int)

        fun onAlertClick(id: Int)

        fun onPullRefresh()

        fun onRefreshComplete()

        fun refresh()

        fun onRetry()

        fun onNextDay()

        fun onPreviousDay()

        fun onTodayClick()

        fun onCalendarClick()
    }

    interface MatchDayView {

        fun showLoading()

        fun hideLoading()

        fun hideContent()

        fun showConnected()

        fun showEmpty()

        fun showMatches(uim: List<BaseUIM>)

        fun openTeamScreen(navigator: Navigator, id: Int)

        fun openCompetitionScreen(navigator: Navigator, id: Int)

        fun openMatchScreen(navigator: Navigator, id: Int)

        fun scrollToTop()

        fun scrollToBottom()
    }

    interface Coordinator {

        /**
         * start and end are the presenter's fromTime and toTime. The presenter expects results
         * through the listener's callbacks.
         */
        fun loadFromCache(start: Long, end: Long, listener: CoordinatorListener)

        fun loadFromNetwork(start: Long, end: Long, listener: CoordinatorListener)

        fun trackScreen()

        fun cancelRequests()

        fun releaseResources()

        fun showFirstPage()

        fun showNextDay()

        fun showPreviousDay()

        fun selectDay(id: Int)

        fun scrollToDate(id: Int)

        fun clearSelection()

        fun showDay(id: Int)

        fun selectTab(id: Int)

        /**
         * onLoaded clears the presenter's first-load state. onEmpty only matters before that, and
         * onFailed only hides the loading indicator.
         */
        interface CoordinatorListener {
            fun onLoaded(uim: List<BaseUIM>)
            fun onEmpty()
            fun onFailed()
        }
    }

    companion object {}
}
