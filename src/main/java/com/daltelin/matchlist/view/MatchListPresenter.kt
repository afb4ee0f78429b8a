/*
 * Passes load requests and lifecycle callbacks to whichever view is attached at the moment. detach
 * clears the view, so every call does nothing until attach supplies another.
 */
package com.daltelin.matchlist.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class MatchListPresenter(
    view: MatchListContract.BaseView?
) : LifecycleObserver, MatchListContract.Presenter {

    private var view: MatchListContract.BaseView? = view

    /**
     * Registers only when the view is a LifecycleOwner, so that onStart runs from that view's
     * lifecycle.
     */
    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun loadData() {
        view?.showLoading()
    }

    override fun attach(view: MatchListContract.BaseView) {
        this.view = view
    }

    override fun detach() {
        view = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view?.onStartView()
    }

    override fun onResume() {
        view?.onResumeView()
    }

    override fun onPause() {
        view?.onPauseView()
    }
}
