/*
 * Declares the contracts for the latest-events screen's view, presenter and interactor. The view
 * exposes display states such as loading, events, empty and error. The presenter takes lifecycle
 * and user input. The interactor reports each load through EventsCallbacks.
 */
package com.daltelin.latest.events.view

import com.daltelin.di.Navigator

interface LatestEventsContract {
    interface EventsView {
        fun showLoading()
        fun hideLoading()
        fun openCompetition(navigator: Navigator, id: Int)
        fun showEvents(uim: List<LatestEventUim>)
        fun showError()
        fun initView()
        fun showEmpty()
        fun scrollToTop()
    }

    interface EventsPresenter {
        fun onEventClicked(matchId: Int)
        /**
         * attachView and detachView bracket the period in which the presenter holds a view.
         */
        fun attachView(view: EventsView)
        fun detachView()
        fun onStart()
        fun onStop()
        fun onRefresh()
        fun onRetry()
        fun onResume()
        fun onPause()
        fun destroy()
    }

    interface EventsInteractor {
        fun clear()
        /**
         * Returns nothing; the outcome arrives only through the given callbacks.
         */
        fun loadEvents(callbacks: EventsCallbacks)

        interface EventsCallbacks {
            fun onSuccess(events : List<LatestEventUim>)
            fun onFailure()
            fun onLoadingFinished()
        }
    }
}
