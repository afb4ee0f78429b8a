/*
 * Sends sync bookkeeping to the right place by entity type. Pending marks go to
 * NotificationSettings2, and sync checks go to the competition, match or team class for types 0, 1
 * and 2.
 */
package com.daltelin.daltelin.notifications;

class EntityNotificationRouter extends NotificationSettingsManager  {

    /** Class to route the actions or queries to the correct entity notifications manager */

    static void markSynced(int entityResId, int entityId) {
        NotificationSettings2.removePendingUpdate(entityResId, entityId);
    }

    static void markPending(int entityResId, int entityId){
        NotificationSettings2.addPendingUpdate(entityResId, entityId);
    }

    /**
     * Any other type counts as synced, so scheduleSettingsSync cancels its task and clears its
     * pending mark instead of retrying.
     */
    static boolean isSynced(int entityResId, int entityId) {
        switch (entityResId) {
            case 0:
                return CompetitionNotifications.isSynced(entityId);
            case 1:
                return MatchNotifications.isSyncedWithBackEnd(entityId);
            case 2:
                return TeamNotifications.isSynced(entityId);
            default:
                return true;
        }
    }

}
