/*
 * Thin static wrappers that add or remove an (entity type, id) pair in the pending-sync record
 * kept by UtilsSharedPreferencesNotifications, and that check whether an entity's device and
 * back-end masks match, asking UtilsNotificationsMatch for type 1 and UtilsNotificationsTeam for
 * type 2.
 */
package com.daltelin.daltelin.utils.gcm;

import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotifications;

/**
 * Utils for synchronising notification items
 */
public class UtilsNotificationsSync extends UtilsNotifications {

    protected UtilsNotificationsSync() {
    }

    public static void removeNotificationSettingsPendingSync(int notificationsType, int id) {
        UtilsSharedPreferencesNotifications.removeNotificationSettingsPendingSync(
                notificationsType, id);
    }

    public static void addNotificationSettingsPendingSync(int notificationsType, int id) {
        UtilsSharedPreferencesNotifications.addNotificationSettingsPendingSync(notificationsType, id);
    }

    public static boolean areNotificationsSynced(int notificationType, int entityId) {
        // Types other than 1 and 2 count as synced by default.
        boolean areNotificationsSynced = true;
        switch (notificationType) {

            case 1:
                areNotificationsSynced = UtilsNotificationsMatch.isSynced(entityId);
                break;

            case 2:
                areNotificationsSynced = UtilsNotificationsTeam.isSynced(entityId);
                break;
        }
        return areNotificationsSynced;

    }
}
