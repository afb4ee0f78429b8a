/*
 * Delivers the built model to its callback only if that callback is still the coordinator's
 * current one, so replaced or cancelled fetches are dropped.
 */
package com.daltelin.home.feed.view.list.matches.inner

internal class MatchResultRunnable(
        private val uiModel: InnerMatchUIM,
        private val coordinator: InnerMatchCoordinator,
        private val callback: InnerMatchContract.InnerMatchContractCoordinator.InnerMatchContractCallback
) : Runnable {

    override fun run() {
        if (coordinator.currentCallback === callback) callback.onSuccess(uiModel)
    }
}
