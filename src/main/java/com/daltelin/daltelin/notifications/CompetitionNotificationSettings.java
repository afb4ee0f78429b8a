/*
 * Stores per-competition notification timestamps in a private preferences file of its own. There
 * are two key families, the bare ID and "key" plus the ID, and each has its own setter and getter.
 * A timestamp of 0 deletes the entry, and reads default to 0, so a deleted entry and an entry
 * never set look the same. NotificationSettings2.setTimestampForType uses the bare-ID pair for
 * type 0.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

class CompetitionNotificationSettings extends NotificationSettings2 {

    /**
     * Loaded on first class use, so the application instance must already exist by then.
     */
    private static final SharedPreferences competitionPreferences = DalteLinApplication
            .getInstance()
            .getSharedPreferences("competitionNotifications", Context.MODE_PRIVATE);

    static void setKeyedTimestamp(int competitionId, long timestamp) {
        // For ID 42 the key is "key42", apart from the bare "42" used by setTimestamp, so the two
        // families never overwrite each other.
        String key = buildKey(competitionId);

        if (timestamp == 0L) {
            competitionPreferences.edit().remove(key).apply();
        } else {
            competitionPreferences.edit().putLong(key, timestamp).apply();
        }
    }

    static long getKeyedTimestamp(int competitionId) {
        // Returns 0 when no keyed entry exists.
        return competitionPreferences.getLong(buildKey(competitionId), 0L);
    }

    static void setTimestamp(int competitionId, long timestamp) {
        String key = String.valueOf(competitionId);

        if (timestamp == 0L) {
            //A timestamp of 0 removes the key from the prefs
            competitionPreferences.edit().remove(key).apply();
        } else {
            competitionPreferences.edit().putLong(key, timestamp).apply();
        }
    }

    static long getTimestamp(int competitionId) {
        String key = String.valueOf(competitionId);

        // Returns 0 when the competition has no stored timestamp.
        return competitionPreferences.getLong(key, 0L);
    }

    private static String buildKey(int competitionId) {
        return "key" + competitionId;
    }
}
