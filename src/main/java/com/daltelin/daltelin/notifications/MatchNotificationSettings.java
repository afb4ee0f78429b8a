/*
 * Stores per-match notification timestamps in one preferences file, and the wall-clock time of
 * each write under the same key in a second file. Every set writes to both files, and a timestamp
 * of 0 removes the entry from both, so they keep the same keys. A key is either the match key
 * string given by the caller or one built by MatchNotifications.buildBackEndKey from a back-end
 * ID.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltelin.daltelin.ui.base.DalteLinApplication;

class MatchNotificationSettings extends NotificationSettings2 {

    /**
     * Holds the timestamp value for each match key.
     */
    private static final SharedPreferences matchTimestamps = DalteLinApplication
            .getInstance()
            .getSharedPreferences("matchNotificationss", Context.MODE_PRIVATE);
    /**
     * Holds, under the same key, the System.currentTimeMillis() of the last non-zero set.
     */
    private static final SharedPreferences matchLastUpdated = DalteLinApplication
            .getInstance()
            .getSharedPreferences("matchNotificationsLastUpdated", Context.MODE_PRIVATE);

    static void setMatchTimestamp(String matchUuidString, long timestamp) {
        if (timestamp == 0L) {
            // The two files are edited in separate apply calls, so the pair is not written as one
            // atomic change.
            matchTimestamps.edit().remove(matchUuidString).apply();
            //Remove the timestamp on last updated too
            matchLastUpdated.edit().remove(matchUuidString).apply();
        } else {
            matchTimestamps.edit().putLong(matchUuidString, timestamp).apply();
            //Add last updated time
            matchLastUpdated.edit().putLong(matchUuidString, System.currentTimeMillis()).apply();
        }
    }

    static long getMatchTimestamp(String matchUuidString) {
        return matchTimestamps.getLong(matchUuidString, 0L);
    }

    static void setMatchTimestampForId(int matchBackEndId, long timestamp) {
        // Builds the key from the back-end ID, then stores and removes exactly as
        // setMatchTimestamp does; NotificationSettings2.setTimestampForType uses this for type 1.
        String matchUuidString = MatchNotifications.buildBackEndKey(matchBackEndId);

        if (timestamp == 0L) {
            matchTimestamps.edit().remove(matchUuidString).apply();
            //Remove the timestamp on last updated too
            matchLastUpdated.edit().remove(matchUuidString).apply();
        } else {
            matchTimestamps.edit().putLong(matchUuidString, timestamp).apply();
            //Add last updated time
            matchLastUpdated.edit().putLong(matchUuidString, System.currentTimeMillis()).apply();
        }
    }

    /**
     * Reads the same file and default of 0 as getMatchTimestamp.
     */
    static long getMatchTimestampByKey(String matchUuidString) {
        return matchTimestamps.getLong(matchUuidString, 0L);
    }
}
