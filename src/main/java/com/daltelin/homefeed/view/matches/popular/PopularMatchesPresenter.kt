/*
 * Connects the matches display to the coordinator that loads its data. showMatches stores the
 * requested position and match list, asks the coordinator to load them, and passes each loaded uim
 * to the display. The first request shows loading first, and the first uim also triggers a scroll.
 * ON_START replays the stored request and ON_STOP cancels the coordinator.
 */
package com.daltelin.homefeed.view.matches.popular

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.homefeed.view.Match

class PopularMatchesPresenter(
    private val view: PopularMatchesContract.Display,
    lifecycleOwner: LifecycleOwner,
    private val coordinator: PopularMatchesContract.Coordinator
) : LifecycleObserver, PopularMatchesContract.MatchesView {

    /**
     * Both fields are set together, so either both are null or neither is.
     */
    private var position: Int? = null
    private var matches: List<Match>? = null

    // Loading and the initial scroll only happen before the first render
    private var hasRendered = false

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (position != null && matches != null) {
            showMatches(position!!, matches!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopLoading()
    }

    override fun showMatches(position: Int, matches: List<Match>) {
        // A position of -1 is ignored: nothing is stored, shown or loaded.
        if (position != -1) {
            this@PopularMatchesPresenter.position = position
            this@PopularMatchesPresenter.matches = matches

            if (!hasRendered) {
                view.showLoading()
            }

            // Every call starts a new load, including the replay from ON_START.
            coordinator.loadUims(position, matches, object : PopularMatchesContract.Coordinator.Callback {
                override fun onUimLoaded(uim: PopularUim) {
                    view.renderUim(uim)

                    if (!hasRendered) {
                        // Only the first uim scrolls, so later reloads keep the user's scroll
                        // position.
                        view.scrollToPosition(uim.scrollPosition)
                    }

                    hasRendered = true
                }
            })
        }
    }

    override fun stopLoading() {
        coordinator.cancel()
    }
}
