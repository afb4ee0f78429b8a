/*
 * Mediates between the view and the coordinator. It fetches the token at each ON_START and
 * forwards each user action to the view. It holds the view nullably so that it can drop it at
 * ON_DESTROY.
 */
package com.daltelin.debug.menu.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class DebugMenuPresenter(
    private var view: DebugMenuContract.View?,
    private val coordinator: DebugMenuContract.Coordinator
) : LifecycleObserver, DebugMenuContract.Coordinator.Callbacks, DebugMenuContract.Presenter {

    /**
     * Lifecycle events are only observed when the view is a LifecycleOwner. Otherwise onStart
     * never fires and no token is fetched.
     */
    init {
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // This runs on every start, so returning to the screen reloads the token.
        coordinator.fetchToken(this)
    }

    override fun onTokenLoaded(uim: DebugMenuUIM) {
        view?.showUim(uim)
    }

    override fun onCopyTokenClicked() {
        view?.copyToken()
        view?.showTokenCopiedMessage()
    }

    override fun onCopyDeviceIdClicked() {
        view?.copyDeviceId()
        view?.showDeviceIdCopiedMessage()
    }

    override fun onFlagsClicked() {
        view?.openFlagsShowcase()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clearing the view makes a coordinator answer that arrives after destruction a no-op
        // through the safe calls.
        view = null
    }

}
