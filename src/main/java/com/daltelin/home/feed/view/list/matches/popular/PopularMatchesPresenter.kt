/*
 * Sends a position and match list to the coordinator and forwards the built UIM to the view. It
 * observes the owner's lifecycle: stop cancels the coordinator, and start replays the last stored
 * request. A flag means the loading state and the scroll to the focused match happen only until
 * the first UIM for a position arrives.
 */
package com.daltelin.home.feed.view.list.matches.popular

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractCoordinator
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractPresenter
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractView

class PopularMatchesPresenter(
    private val view: ContractView,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: ContractCoordinator
) : LifecycleObserver, ContractPresenter {

    /**
     * Holds the last accepted request so onStart can replay it; both stay null until loadMatches
     * first accepts one.
     */
    private var currentPosition: Int? = null
    private var matches: List<HomeFeedMatchDataUIM>? = null
    private var hasBeenShown = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (currentPosition != null) {
            if (matches != null) {
                loadMatches(currentPosition!!, matches!!)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        detach()
    }

    override fun loadMatches(position: Int, matches: List<HomeFeedMatchDataUIM>) {
        // A position of -1 is ignored and leaves the stored request unchanged.
        if (position == -1) {
            return
        }

        // Example: if position 3 was already shown, loadMatches(3, ...) refreshes silently.
        // loadMatches(5, ...) clears the flag, so loading and scrolling happen again.
        if (this.currentPosition != position) hasBeenShown = false
        this.currentPosition = position
        this.matches = matches
        if (!hasBeenShown) {
            view.showLoading()
        }
        coordinator.buildUim(position, matches, object : ContractCoordinator.ContractCallback {
            override fun onUimReady(uim: PopularMatchesUIM) {
                view.showUim(uim)
                // The flag is set only when a result arrives, so a repeat load for the same
                // position neither scrolls nor shows loading.
                if (!hasBeenShown) {
                    view.scrollToPosition(uim.matchInFocusPosition)
                }
                hasBeenShown = true
            }
        })
    }

    override fun detach() {
        coordinator.cancel()
    }
}
