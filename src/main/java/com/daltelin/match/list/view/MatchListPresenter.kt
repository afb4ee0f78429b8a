/*
 * Drives the match list view from the view's lifecycle and hidden-state changes, forwarding each
 * request to whichever view is attached. When the view is a LifecycleOwner, start asks it to load
 * data, while resume and becoming unhidden record a screen view. Every call is skipped while no
 * view is attached.
 */
package com.daltelin.match.list.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.analytics.ContributionsSheetInteractor

class MatchListPresenter(
    private var view: MatchListContract2.View2?,
    private val analytics: ContributionsSheetInteractor
) : LifecycleObserver, MatchListContract2.Presenter {

    /**
     * Registered once here; detachView does not unregister, so later lifecycle events still arrive
     * but find no view.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun showContent() {
        this.view?.showContent()
    }

    override fun attachView(view: MatchListContract2.View2) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        this.view?.loadData()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (view?.isVisible() == true) {
            trackScreen()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            trackScreen()
        }
    }

    private fun trackScreen() {
        view?.let { view ->
            analytics.trackScreenView("Match List")
            view.trackScreen(analytics, "Match List")
        }
    }

    override fun loadData() {
        this.view?.stopLoading()
    }

    override fun scrollToToday() {
        this.view?.scrollToToday()
    }

    override fun detachView() {
        view = null
    }
}
