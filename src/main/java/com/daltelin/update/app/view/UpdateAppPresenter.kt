/*
 * Drives the update screen: it wires the view's listeners when the view starts and forwards update
 * requests back to the view to open the store.
 */
package com.daltelin.update.app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

internal class UpdateAppPresenter(private val view: UpdateAppContract.View) :
    UpdateAppContract.Presenter, LifecycleObserver {

    /**
     * Only a view that is a LifecycleOwner gets onStart; for any other view, setupListeners is
     * never called from here.
     */
    init {
        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        view.setupListeners()
    }

    override fun onUpdateRequested() {
        view.openStore()
    }
}
