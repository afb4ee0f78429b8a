/*
 * Runnable posted through the coordinator's handler that delivers one finished NotificationsUIM to
 * its callback on the handler's thread.
 */
package com.daltelin.daltelin.ui.customViews.notifications

internal class ResultRunnable(private val notificationsUIM: NotificationsUIM,
                              private val coordinator: NotificationsCoordinatorImpl,
                              private val callback: NotificationsContract.NotificationsCoordinator.Callback) : Runnable {
    override fun run() {
        callback.onNotificationsReady(notificationsUIM)
    }

}
