/*
 * Loads one match through the coordinator and tells the view to show loading, the match or an
 * error. The owner's lifecycle drives it: ON_START reloads the remembered match, and ON_STOP
 * cancels the coordinator through detach. The loaded flag records whether the current match has
 * been shown. Later loads of the same id then skip the spinner and ignore errors, leaving the
 * shown content in place.
 */
package com.daltelin.home.feed.view.list.matches.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.home.feed.view.list.HomeFeedCard
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchContract.InnerMatchContractCoordinator
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchContract.InnerMatchContractPresenter
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchContract.InnerMatchContractView
import com.daltelin.home.feed.view.list.toAnalyticsCardType

class InnerMatchPresenter(
        private val view: InnerMatchContractView,
        lifecycleOwner: LifecycleOwner,
        private val coordinator: InnerMatchContractCoordinator,
        private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, InnerMatchContractPresenter {
    /**
     * Stays null until loadMatch receives an id other than -1; reload and clicks do nothing before
     * that.
     */
    private var matchId: Int? = null
    private var loaded: Boolean = false

    init {
        // Registering here lets the owner's start and stop events call onStart and onStop for the
        // presenter's whole life.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // region LifecycleObserver callbacks
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        matchId?.let { loadMatch(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = detach()
    // endregion

    // region InnerMatchContractPresenter callbacks
    override fun loadMatch(matchId: Int) {
        val callback = object : InnerMatchContractCoordinator.InnerMatchContractCallback {
            override fun onSuccess(uim: InnerMatchUIM) = view.showMatch(uim)
                .also { loaded = true }

            override fun onError() {
                // After a successful load, errors from later refreshes keep the existing content
                // on screen.
                if (!loaded) {
                    view.showError()
                }
            }
        }

        // An id of -1 changes nothing: the previous matchId and loaded state stay as they were.
        if (matchId == -1) return

        // For example, after loadMatch(5) succeeds, a second loadMatch(5) shows no spinner, but
        // loadMatch(7) resets loaded and shows it again.
        if (this.matchId != matchId) {
            loaded = false
        }
        this.matchId = matchId
        if (!loaded) {
            view.showLoading()
        }
        coordinator.fetchMatch(matchId, callback)
    }

    override fun reload() {
        matchId?.let { loadMatch(it) }
    }

    override fun onMatchClicked(parentCard: HomeFeedCard?) {
        matchId?.let { view.openMatch(it) }
        // With a null parent card, navigation still happens but nothing is tracked.
        parentCard?.let { analytics.trackHomeFeedCardView(it.toAnalyticsCardType()) }
    }

    override fun detach() {
        // Also runs on ON_STOP, and InnerMatchView calls it when detached from the window.
        coordinator.cancel()
    }
    // endregion
}
