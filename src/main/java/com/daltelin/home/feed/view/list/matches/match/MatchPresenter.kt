/*
 * Drives one match card: it stores the requested match id, asks the coordinator for that match and
 * maps the result to loading, content or error on the view. It registers itself on the owner's
 * lifecycle, so ON_STOP cancels the request and ON_START repeats the last load. hasLoaded stops a
 * card that already shows content from falling back to the spinner or the error on later reloads.
 */
package com.daltelin.home.feed.view.list.matches.match

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.home.feed.view.list.SingleMatchHeader
import com.daltelin.home.feed.view.list.toAnalyticsCardType

internal class MatchPresenter(
    private val view: MatchContract.View2,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: MatchContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, MatchContract.Presenter {
    private var hasLoaded = false
    private var matchId: Int? = null

    init {
        lifecycleOwner.getLifecycle().addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Nothing happens until load has stored a valid match id.
        matchId?.let { load(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Only cancels the request. matchId and hasLoaded are kept so onStart can resume.
        detach()
    }

    override fun load(matchId: Int) {
        // -1 stands for no valid match id
        if (matchId == -1) return
        // A different id resets hasLoaded, so a new match gets the spinner and can show the error.
        // For example, after load(5) succeeds, a second load(5) shows no spinner and ignores
        // onEmpty, while load(7) shows the spinner again.
        if (this.matchId != matchId) hasLoaded = false
        this.matchId = matchId
        if (!hasLoaded) view.showLoading()
        coordinator.loadMatch(matchId, object : MatchContract.Coordinator.Callback2 {
            override fun onLoaded(uim: MatchUIM) {
                view.showMatch(uim)
                hasLoaded = true
            }

            override fun onEmpty() {
                if (!hasLoaded) view.showError()
            }
        })
    }

    override fun reload() {
        matchId?.let { load(it) }
    }

    override fun openMatch() {
        matchId?.let { view.navigateToMatch(it) }
        // The presenter tracks this even when no id is stored and nothing is opened.
        analytics.trackHomeFeedCardView(SingleMatchHeader.toAnalyticsCardType())
    }

    override fun detach() {
        coordinator.cancel()
    }
}
