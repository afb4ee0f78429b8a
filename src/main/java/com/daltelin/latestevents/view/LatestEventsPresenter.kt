/*
 * Drives the latest-events screen. Each load request goes to the coordinator with this presenter
 * as the callback. Results come back through the listener methods, which choose between the
 * loading, empty, list and error states on a view that may be null. An auto-refresh timer runs
 * only while the screen is visible. It is driven both by lifecycle annotations and by explicit
 * onResume/onPause handler calls, and the started flag links the two.
 */
package com.daltelin.latestevents.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.latestevents.view.LatestEventsContract.LatestEventsCoordinator
import com.daltelin.latestevents.view.LatestEventsContract.LatestEventsCoordinator.CoordinatorListener
import com.daltelin.latestevents.view.LatestEventsContract.LatestEventsLifecycleHandler
import com.daltelin.latestevents.view.LatestEventsContract.LatestEventsView
import com.daltelin.navigation.feed.HomeFeedNavigator
import com.daltelin.utils.AutoRefresher

class LatestEventsPresenter(view: LatestEventsView?,
                            private val coordinator: LatestEventsCoordinator,
                            private val navigator: HomeFeedNavigator,
                            private val analytics: ContributionsSheetInteractor) :
        LifecycleObserver,
        CoordinatorListener,
        LatestEventsLifecycleHandler,
        AutoRefresher.AutoRefreshListener {

    /*
     * Init
     */

    private var view: LatestEventsView? = view
    /**
     * Starts true, so the first ON_START starts the timer. onPause clears it, so a later ON_START
     * leaves the timer off until onResume sets it again.
     */
    private var started = true

    init {
        // Registering here means ON_START/ON_STOP arrive without the view forwarding them. A view
        // that is not a LifecycleOwner never gets those timer calls.
        val itf = view
        if (itf is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    /*
     * Auto-refresh
     */

    private val refreshTimer = AutoRefresher(this)

    /*
     * Loading
     */

    private var loaded = false

    override fun attachView(view: LatestEventsView) {
        this.view = view
        loadEvents()
    }

    override fun onReload() = loadEvents()

    override fun onRefresh() = loadEvents()

    /**
     * loaded stays true after the first successful load, so later reloads and auto-refreshes
     * update in place without showing the loading indicator.
     */
    private fun loadEvents() {
        if (!loaded) view?.showLoading()
        coordinator.load(this)
    }

    override fun onEventsLoaded(uim: List<LeagueTableResult>) {
        loaded = true
        if (uim.isEmpty()) view?.showEmpty() else view?.showEvents(uim)
    }

    /**
     * Once events have been shown, a failed refresh keeps the existing list on screen instead of
     * replacing it with an error.
     */
    override fun onLoadingError() {
        if (!loaded) view?.showError()
    }

    override fun onErrorShown() {
        view?.hideRefreshing()
    }

    override fun onEventClicked(eventId: Int) {
        analytics.trackEventClicked()
        view?.openEvent(navigator, eventId)
    }

    override fun onRetry() {
        view?.clearError()
        loadEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (started) refreshTimer.start()
    }

    override fun onResume() {
        started = true
        loadEvents()
        if (!refreshTimer.isRunning) refreshTimer.start()
    }

    override fun onPause() {
        started = false
        if (refreshTimer.isRunning) refreshTimer.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        refreshTimer.stop()
    }

    /**
     * Cancels pending coordinator work and drops the view. Every view call uses ?., so any
     * callback arriving afterwards does nothing.
     */
    override fun onDetach() {
        coordinator.cancel()
        view = null
    }

}
