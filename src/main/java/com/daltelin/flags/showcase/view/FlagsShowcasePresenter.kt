/*
 * Registers itself as a lifecycle observer when the view is a LifecycleOwner. It fetches flags
 * through the coordinator on each start and on retry, and maps the results to view states.
 */
package com.daltelin.flags.showcase.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class FlagsShowcasePresenter(
        private var view: FlagsShowcaseContract.View?,
        private val coordinator: FlagsShowcaseContract.Coordinator
) : LifecycleObserver, FlagsShowcaseContract.Coordinator.Callbacks, FlagsShowcaseContract.Presenter {

    /**
     * Set once a non-empty list has been shown. From then on, reloads skip the loading state and
     * errors are ignored, so the shown list stays; an empty result still shows the empty view.
     */
    private var dataLoaded = false

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        loadFlags()
    }

    override fun onRetry() {
        loadFlags()
    }

    private fun loadFlags() {
        if (!dataLoaded) {
            view?.showLoading()
        }

        coordinator.fetchFlags(this)
    }

    override fun onFlagsLoaded(uim: List<FlagsShowcaseUiModel>) {
        if (uim.isEmpty()) {
            view?.showEmpty()
        } else {
            view?.showFlags(uim)
            dataLoaded = true
        }
    }

    override fun onError() {
        if (!dataLoaded) {
            view?.showError()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        coordinator.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Callbacks that arrive later go through safe calls on the null view and do nothing.
        view = null
    }
}
