package com.daltelin.latest.events.view

import com.daltelin.di.Navigator

interface LatestEventsContract {
    interface EventsView {
        fun showLoading()
        fun hideLoading()
        fun openTarget(navigator: Navigator, id: Int)
        fun showEvents(events: List<PlayerItem>)
        fun showErrorState()
        fun hideErrorState()
        fun showEmptyState()
    }

    interface EventsPresenter {
        fun onItemClicked(position: Int)
        fun attachView(view: EventsView)
        fun onStart()
        fun onStop()
        fun refresh()
        fun onRetry()
        fun onResume()
        fun onDestroy()
    }

    interface EventsInteractor {
        fun clear()
        /**
         * Results arrive only through callbacks; this call returns before loading finishes.
         */
        fun loadEvents(callbacks: EventsCallbacks)

        /**
         * LatestEventsInteractorImpl posts one of these to the main thread handler, whichever step
         * of the load ends it.
         */
        interface EventsCallbacks {
            fun onSuccess(events : List<PlayerItem>)
            fun onFailure()
        }
    }
}
