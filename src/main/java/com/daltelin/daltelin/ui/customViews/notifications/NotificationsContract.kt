/*
 * Splits the notifications feature into three roles: the renderer displays a NotificationsUIM, the
 * subscription receives view events, and the coordinator loads entities and reports back through
 * Callback.
 */
package com.daltelin.daltelin.ui.customViews.notifications

interface NotificationsContract {

    interface NotificationsRenderer {
        fun setUpViews(notificationsUIM: NotificationsUIM)
    }

    interface NotificationsSubscription {
        fun onRefresh()
        fun openEntityDetails(type: Int, entityId: Int)
        fun onNotificationClicked()
    }

    interface NotificationsCoordinator {

        interface Callback {
            fun onNotificationsReady(notificationsUIM: NotificationsUIM)
        }

        fun refresh()
        fun loadCompetition(competitionId: Int, callback: Callback)
        fun loadMatch(matchId: Int, callback: Callback)
        fun loadTeam(teamId: Int, callback: Callback)
    }
}
