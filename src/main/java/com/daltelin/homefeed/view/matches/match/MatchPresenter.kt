/*
 * Drives one match card in the same way as the inner-match presenter. It observes the lifecycle,
 * fetches by id through the coordinator, and maps the result to the view's loading, content or
 * error states. loadMatch stores matchId so that ON_START and retry can fetch again. ON_STOP and
 * cancel stop the coordinator. Unlike the inner variant, onCardChanged takes no card and always
 * reports MatchCard.type to analytics.
 */
package com.daltelin.homefeed.view.matches.match

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.homefeed.view.MatchCard

class MatchPresenter(
    private val view: MatchesContract.MatchItemView,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: MatchesContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver,
    MatchesContract.MatchesView {

    /**
     * Stays null until a valid id arrives. onStart, retry and the id forwarded by onCardChanged
     * all depend on it.
     */
    private var matchId: Int? = null
    private var hasContent:Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Fetches again on each start, but only once loadMatch has stored an id.
        loadMatch(matchId ?: return)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancel()
    }


    override fun loadMatch(id: Int) {
        // An id of -1 is ignored
        if (id != -1) {
            matchId = id
            // The spinner appears only before the first success. Later refreshes keep the existing
            // content on screen.
            if (!hasContent) {
                view.showLoading()
            }

            coordinator.fetchMatch(id, object : MatchesContract.Coordinator.Listener {
                override fun onSuccess(uim: MatchUiModel) {
                    view.showMatch(uim)
                    hasContent = true
                }

                override fun onError() {
                    // Errors after a successful load are swallowed, so stale data stays visible
                    // instead of the error view.
                    if (!hasContent) {
                        view.showError()
                    }
                }
            })
        }
    }

    override fun retry() {
        loadMatch(matchId ?: return)
    }

    override fun cancel() {
        coordinator.cancel()
    }

    /**
     * Analytics fire on every tap, even before any id is loaded. Navigation needs matchId.
     */
    override fun onCardChanged() {
        matchId?.let {
            view.onCardSelected(it)
        }
        analytics.trackCard(MatchCard.type)
    }

}
