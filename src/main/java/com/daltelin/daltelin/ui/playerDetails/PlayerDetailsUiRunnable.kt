/*
 * Wraps one onLoaded call with a fixed model, so it can be posted to the main-thread handler as a
 * Runnable.
 */
package com.daltelin.daltelin.ui.playerDetails

internal class PlayerDetailsUiRunnable(private val listener:
                                       PlayerDetailsContract.PlayerDetailsInteractor.Listener,
                                       private val uiModel: PlayerDetailsUiModel) : Runnable {

    override fun run() {
        listener.onLoaded(uiModel)
    }
}
