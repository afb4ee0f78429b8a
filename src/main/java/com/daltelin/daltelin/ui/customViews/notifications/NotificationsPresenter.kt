/*
 * Passes view events to the coordinator and coordinator results back to the view. It supplies
 * itself as the Callback for every load, keeps the latest NotificationsUIM, and uses that stored
 * model for the analytics call when the notification is clicked.
 */
package com.daltelin.daltelin.ui.customViews.notifications

import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsCoordinator
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsRenderer
import com.daltelin.daltelin.ui.customViews.notifications.NotificationsContract.NotificationsSubscription

internal class NotificationsPresenter(private val view: NotificationsRenderer,
                                      private val coordinator: NotificationsCoordinator,
                                      private val analytics: ContributionsSheetInteractor) : NotificationsCoordinator.Callback, NotificationsSubscription {

    /**
     * Null until the first result arrives; each later result replaces it.
     */
    private var notificationsUIM: NotificationsUIM? = null

    override fun onNotificationsReady(notificationsUIM: NotificationsUIM) {
        this.notificationsUIM = notificationsUIM
        view.setUpViews(notificationsUIM);
    }

    override fun onNotificationClicked() {
        // A click before any result does nothing, since there is no model to report.
        notificationsUIM?.let {
            analytics.setNotification(it.entityId, it.entityType, it.screenName, it.hasOrganization, it.organizationId, it.organizationName)
        }
    }

    override fun onRefresh() {
        coordinator.refresh()
    }

    // type: 0 = competition, 1 = match, 2 = team
    override fun openEntityDetails(type: Int, entityId: Int) {
        // Any type other than 0, 1 or 2 falls through without loading anything.
        when (type) {
            0 -> {
                coordinator.loadCompetition(entityId, this)
            }

            1 -> {
                coordinator.loadMatch(entityId, this)
            }

            2 -> {
                coordinator.loadTeam(entityId, this)

            }
        }
    }
}
