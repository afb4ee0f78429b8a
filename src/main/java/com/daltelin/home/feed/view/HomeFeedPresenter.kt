/*
 * Drives the home feed screen. It observes the view's lifecycle when the view is a LifecycleOwner,
 * loads the feed on start, clears the interactor's caches on stop, and records a screen view on
 * resume or when the screen is unhidden. Feed results become loading, empty, feed or error states,
 * and dataLoaded keeps an already shown feed on screen when a later load fails.
 */
package com.daltelin.home.feed.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.home.feed.view.list.FeedItem

class HomeFeedPresenter(
    private var view: HomeFeedContract.View?,
    private val interactor: HomeFeedContract.Interactor,
    private val navigator: Navigator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, HomeFeedContract.Presenter {

    /**
     * Set by the first successful load and never reset. After that, reloads show no spinner and
     * errors are ignored, so the last feed stays visible.
     */
    private var dataLoaded = false

    /**
     * Registers only when the view is a LifecycleOwner. Otherwise the lifecycle never calls
     * onStart, onStop or onResume.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadFeed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        interactor.clearCaches()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (view?.isVisible() == true) {
            trackScreenView()
        }
    }

    override fun onVisibilityChanged(hidden: Boolean) {
        if (!hidden) {
            trackScreenView()
        }
    }

    /**
     * Records the screen view through analytics directly and again through the view, which
     * supplies the activity. Nothing is recorded once the view has been cleared.
     */
    private fun trackScreenView() {
        view?.apply {
            analytics.trackScreenView(FEED)
            trackScreen(analytics, FEED)
        }
    }

    override fun onViewDestroyed() {
        // Later view calls are skipped, but a load still in flight can still set dataLoaded.
        view = null
    }

    override fun refresh() {
        loadFeed()
    }

    private fun loadFeed() {
        if (!dataLoaded) {
            view?.showLoading()
        }

        interactor.loadFeed(object : HomeFeedContract.Interactor.FeedListener {
            override fun onSuccess(items: List<FeedItem>) {
                dataLoaded = true
                if (items.isEmpty()) {
                    view?.showEmpty()
                } else {
                    view?.showFeed(items)
                }
            }

            override fun onError() {
                if (!dataLoaded) {
                    view?.showError()
                }
            }
        })
    }

    override fun onWhatsNewMoreClicked() {
        analytics.trackWhatsNewMore()
    }

    override fun onMatchClicked(id: Int) {
        view?.openMatch(navigator, id)
    }

    override fun onTeamClicked(id: Int) {
        view?.openTeam(navigator, id)
    }

    override fun onCompetitionClicked(id: Int) {
        view?.openCompetition(navigator, id)
    }

    override fun onExploreClicked() {
        view?.openHostNavigation()
        analytics.showExploreFromHomeFeedCta()
    }

    override fun onWhatsNewDismissed() {
        interactor.resetUserPrefs()
        analytics.trackWhatsNewDismissed()
    }

    companion object {
        private const val FEED = "Home Feed"
    }
}
