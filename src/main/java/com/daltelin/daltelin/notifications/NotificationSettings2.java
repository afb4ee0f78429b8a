/*
 * Serves as the base for the competition, match and team settings classes and holds the settings
 * shared by all of them. Shown-notification flags live in their own "shownNotifications" file. The
 * device and back-end switches, the group toggles and the pending-update map live in the inherited
 * preferences. Pending updates are a HashMap keyed "type_id", stored as one Gson JSON string, and
 * the add and remove methods are synchronized so each whole read-modify-write runs as one step.
 * setTimestampForType routes to the per-entity subclasses by type.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.model.other.fcm.PendingNotificationsSettingsUpdate;
import com.daltelin.daltelin.preferences.PreferencesBase;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

import java.lang.reflect.Type;
import java.util.HashMap;

public class NotificationSettings2 extends PreferencesBase {

    /**
     * Opened at class load, so the application instance must exist before this class is first
     * used.
     */
    private final static SharedPreferences shownPreferences = DalteLinApplication.getInstance().getSharedPreferences("shownNotifications", Context.MODE_PRIVATE);

    public static boolean isNotShown(String key) {
        // A key that was never marked counts as not shown.
        return !shownPreferences.getBoolean(key, false);
    }

    public static void markShown(String key) {
        shownPreferences.edit().putBoolean(key, true).apply();
    }

    public static void clearShown(int type) {
        // Removes only the flag stored under the bare number; flags marked under other keys are
        // left alone.
        final String stringKey = String.valueOf(type);

        shownPreferences.edit().remove(stringKey).apply();
    }

    static boolean isDeviceNotificationsEnabled() {
        final String stringKey = "notificationsStateDevice";

        // Defaults to true, so notifications count as enabled until someone stores false.
        return preferences.getBoolean(stringKey, true);
    }

    static void setDeviceNotificationsEnabled(boolean enabled) {
        final String stringKey = "notificationsStateDevice";

        preferences.edit().putBoolean(stringKey, enabled).apply();
    }

    static boolean isBackEndNotificationsEnabled() {
        final String stringKey = "notificationsStateBackEnd";

        // Defaults to true like the device switch, and is stored separately from it.
        return preferences.getBoolean(stringKey, true);
    }

    static void setBackEndNotificationsEnabled(boolean enabled) {
        final String stringKey = "notificationsStateBackEnd";

        preferences.edit().putBoolean(stringKey, enabled).apply();
    }

    // Entity types: 0 competition, 1 match, 2 team
    static void setTimestampForType(int entityType, int entityId, long timestamp) {
        // Type 0 stores under the bare competition ID, 1 builds the match back-end key, and 2
        // stores under the bare team ID; any other type is ignored without error.
        switch (entityType) {
            case 0: {
                CompetitionNotificationSettings.setTimestamp(entityId, timestamp);
                break;
            }
            case 1: {
                MatchNotificationSettings.setMatchTimestampForId(entityId, timestamp);
                break;
            }
            case 2: {
                TeamNotificationSettings.setTimestamp(entityId, timestamp);
                break;
            }
            default: {
                break;
            }
        }
    }

    ///////////PER-TYPE NOTIFICATION SETTINGS///////////
    public static void setGroupMatchStateEnabled(boolean enabled) {
        final String stringKey = "notificationsGroupMatchStateStates";

        preferences.edit().putBoolean(stringKey, enabled).apply();
    }

    public static void setGroupCardsEnabled(boolean enabled) {
        final String stringKey = "notificationsGroupCards";

        preferences.edit().putBoolean(stringKey, enabled).apply();
    }

    public static void setGroupLineupsEnabled(boolean enabled) {
        final String stringKey = "notificationsGroupLineups";

        preferences.edit().putBoolean(stringKey, enabled).apply();
    }

    public static boolean isGroupMatchStateEnabled() {
        final String stringKey = "notificationsGroupMatchStateStates";

        // All three group toggles default to true when never set.
        return preferences.getBoolean(stringKey, true);
    }

    public static boolean isGroupCardsEnabled() {
        final String stringKey = "notificationsGroupCards";

        return preferences.getBoolean(stringKey, true);
    }

    public static boolean isGroupLineupsEnabled() {
        final String stringKey = "notificationsGroupLineups";

        return preferences.getBoolean(stringKey, true);
    }

    ///////////PENDING NOTIFICATION SETTINGS///////////
    static synchronized void addPendingUpdate(int entityType, int entityId) {
        final String stringKey = "pendingNotificationsSettingsUpdates";

        HashMap<String, PendingNotificationsSettingsUpdate> map = getPendingUpdates();

        // For type 1 and ID 42 the map key is "1_42".
        map.put(buildPendingKey(entityType, entityId), new PendingNotificationsSettingsUpdate(entityType, entityId));

        preferences.edit()
                .putString(stringKey, GsonProvider.getGson().toJson(map))
                .apply();
    }

    static synchronized void removePendingUpdate(int entityType, int entityId) {
        final String stringKey = "pendingNotificationsSettingsUpdates";

        // Nothing is stored yet, so there is nothing to remove.
        if (preferences.contains(stringKey)) {
            HashMap<String, PendingNotificationsSettingsUpdate> map = getPendingUpdates();

            map.remove(buildPendingKey(entityType, entityId));

            // Deleting the key once the map is empty makes hasNoPendingUpdates report true again.
            if (map.size() == 0) {
                preferences.edit().remove(stringKey).apply();
            } else {
                preferences.edit()
                        .putString(stringKey, GsonProvider.getGson().toJson(map))
                        .apply();
            }
        }
    }

    static HashMap<String, PendingNotificationsSettingsUpdate> getPendingUpdates() {
        final String stringKey = "pendingNotificationsSettingsUpdates";

        if (preferences.contains(stringKey)) {
            // A TypeToken subclass keeps the generic key and value types that erasure would lose,
            // so Gson builds PendingNotificationsSettingsUpdate values rather than plain maps.
            Type type = new com.google.gson.reflect.TypeToken<HashMap<String, PendingNotificationsSettingsUpdate>>() {
            }.getType();

            return GsonProvider.getGson().fromJson(preferences.getString(stringKey, ""), type);
        } else {
            // Returns a fresh empty map when nothing is stored, so callers can add to it directly.
            return new HashMap<>();
        }
    }

    private static String buildPendingKey(int entityType, int entityId) {
        return String.format("%1$d_%2$d", entityType, entityId);
    }

    static boolean hasNoPendingUpdates() {
        // When the key is absent, getPendingUpdates returns an empty map, so the result is true
        // exactly when the stored key is absent.
        return !(preferences.contains("pendingNotificationsSettingsUpdates") || getPendingUpdates().size() != 0);
    }
}
