/*
 * Declares the home feed screen's three roles. The View switches between loading, error, empty and
 * feed states and opens destinations. The Presenter receives user and visibility events. The
 * Interactor loads the feed and answers through FeedListener.
 */
package com.daltelin.home.feed.view

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.home.feed.view.list.FeedItem

interface HomeFeedContract {
    interface View {
        fun showLoading()
        fun showError()
        fun showEmpty()
        fun showFeed(items: List<FeedItem>)
        fun openHostNavigation()
        fun openMatch(navigator: Navigator, id: Int)
        fun openTeam(navigator: Navigator, id: Int)
        fun openCompetition(navigator: Navigator, id: Int)
        fun isVisible(): Boolean
        fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String)

        companion object
    }

    interface Presenter {
        fun refresh()
        fun onMatchClicked(id: Int)
        fun onTeamClicked(id: Int)
        fun onCompetitionClicked(id: Int)
        fun onWhatsNewMoreClicked()
        fun onExploreClicked()
        fun onWhatsNewDismissed()
        fun onVisibilityChanged(hidden: Boolean)
        fun onViewDestroyed()
    }

    interface Interactor {

        fun loadFeed(listener: FeedListener)
        fun resetUserPrefs()
        fun clearCaches()

        /**
         * Receives the outcome of loadFeed. HomeFeedInteractor posts both callbacks through its
         * main thread handler, and may call onSuccess again each time the home feed preferences
         * change.
         */
        interface FeedListener {
            fun onSuccess(items: List<FeedItem>)
            fun onError()
        }
    }
}
