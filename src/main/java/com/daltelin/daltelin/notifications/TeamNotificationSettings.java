/*
 * Stores per-team notification timestamps in a private preferences file of its own. There are two
 * key families, the bare ID and "key" plus the ID, each with its own setter and getter. A
 * timestamp of 0 deletes the entry, and reads default to 0.
 * NotificationSettings2.setTimestampForType uses the bare-ID pair for type 2.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

class TeamNotificationSettings extends NotificationSettings2 {

    private static final SharedPreferences teamPreferences = DalteLinApplication
            .getInstance()
            .getSharedPreferences("teamNotifications", Context.MODE_PRIVATE);

    static void setKeyedTimestamp(int teamId, long timestamp) {
        // For team 7 the key is "key7", separate from the bare "7" used by setTimestamp.
        String key = buildKey(teamId);

        if (timestamp == 0L) {
            teamPreferences.edit().remove(key).apply();
        } else {
            teamPreferences.edit().putLong(key, timestamp).apply();
        }
    }

    static long getKeyedTimestamp(int teamId) {
        // Returns 0 when no keyed entry exists.
        return teamPreferences.getLong(buildKey(teamId), 0L);
    }

    static void setTimestamp(int teamId, long timestamp) {
        String key = String.valueOf(teamId);

        if (timestamp == 0L) {
            //A timestamp of 0 removes the key from the prefs
            teamPreferences.edit().remove(key).apply();
        } else {
            teamPreferences.edit().putLong(key, timestamp).apply();
        }
    }

    static long getTimestamp(int teamId) {
        String key = String.valueOf(teamId);

        // Returns 0 when the team has no stored timestamp, the same as after a removal.
        return teamPreferences.getLong(key, 0L);
    }

    private static String buildKey(int teamId) {
        return "key" + teamId;
    }
}
