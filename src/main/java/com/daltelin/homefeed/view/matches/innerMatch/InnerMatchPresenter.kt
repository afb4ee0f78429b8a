/*
 * Drives one inner-match card. It registers itself as a lifecycle observer, fetches the match
 * through the coordinator by id, and tells the view to show loading, content or an error.
 * loadMatch stores matchId so that ON_START and retry can fetch again. ON_STOP and cancel stop the
 * coordinator. After the first success, hasContent becomes true: later reloads skip the spinner,
 * and their errors are dropped so the shown match stays on screen.
 */
package com.daltelin.homefeed.view.matches.innerMatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.homefeed.view.Card

class InnerMatchPresenter(
    private val view: InnerMatchContract.View,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: InnerMatchContract.Coordinator,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver,
    InnerMatchContract.Presenter {
    /**
     * Stays null until loadMatch gets an id other than -1. While it is null, onStart and retry do
     * nothing.
     */
    private var matchId: Int? = null
    private var hasContent:Boolean = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Fetches again on every start once an id is known, so the card refreshes after each
        // ON_STOP/ON_START pair.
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

            // Only a load made before any success shows the spinner. Later loads leave the current
            // content in place while fetching.
            if (!hasContent) {
                view.showLoading()
            }

            coordinator.fetchMatch(id, object : InnerMatchContract.Coordinator.Listener {
                override fun onSuccess(uim: ContributionUiModel) {
                    view.showMatch(uim)
                    hasContent = true
                }

                override fun onError() {
                    // A failure after a success is ignored, so the earlier match stays visible.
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
     * The id and the card are handled separately. A null card still forwards the id, and a null id
     * still lets the card be tracked.
     */
    override fun onCardChanged(card: Card?) {
        matchId?.let {
            view.onCardSelected(it)
        }

        card?.let {
            analytics.trackCard(it.type)
        }
    }

}
