/*
 * Uses the same flag scheme as competitions and teams, but for matches: masks are kept under
 * string keys built from the match id and synced as entity type 1. setFlags rewrites the device
 * mask and starts a sync. isFlagSet maps each known single value to a bit test, and
 * isSyncedWithBackEnd compares the device-keyed mask with the back-end-keyed one.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;

class MatchNotifications extends NotificationSettingsManager {

    /**
     * E.g. device mask 1 (goal) with flags 4096 enabled gives 4097; flags 1 disabled then gives
     * 4096. Passing 0 clears every bit whatever isEnabled is.
     */
    static void setFlags(Context context, int matchId, long flags, boolean isEnabled){
        final String deviceKey = buildPreferenceKey(matchId);

        long storedFlags = MatchNotificationSettings.getMatchTimestamp(deviceKey);

        // Selecting all flags (628292358729L) or none replaces the stored flags.
        boolean areUiFlags = flags == 628292358729L || flags == 0;

        if (areUiFlags) {
            storedFlags = flags;
        } else if(isEnabled) {
            storedFlags = storedFlags | flags;
        } else {
            storedFlags = storedFlags & ~flags;
        }

        // Written before the sync starts, so isSyncedWithBackEnd, checked if the request fails,
        // compares against the new mask.
        MatchNotificationSettings.setMatchTimestamp(deviceKey, storedFlags);

        NotificationSettingsSync.syncNotificationSettings(context, 1, matchId);
    }

    static long getFlags (int matchId) {
        final String deviceKey = buildPreferenceKey(matchId);
        return MatchNotificationSettings.getMatchTimestamp(deviceKey);
    }

    static boolean hasAnyFlags(int matchId) {
        return MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) != 0;
    }

    /**
     * There is no combined lineup value here. Home (1073741824, bit 30) and away (8589934592, bit
     * 33) are checked separately, so their sum, like any other unknown value, returns false.
     */
    static boolean isFlagSet(int matchId, long flag) {
        if (flag == 1L) {
            return isGoal(matchId);
        } else if (flag == 8L) {
            return isKickoff(matchId);
        } else if (flag == 64L) {
            return isHalfTime(matchId);
        } else if (flag == 512L) {
            return isSecondHalf(matchId);
        } else if (flag == 4096L) {
            return isFullTime(matchId);
        } else if (flag == 32768L) {
            return isExtraTime(matchId);
        } else if (flag == 68719476736L) {
            return isPenalties(matchId);
        } else if (flag == 262144L) {
            return isYellowCard(matchId);
        } else if (flag == 2097152L) {
            return isBit21Set(matchId);
        } else if (flag == 16777216L) {
            return isRedCard(matchId);
        } else if (flag == 1073741824L) {
            return isLineupHome(matchId);
        } else if (flag == 8589934592L) {
            return isLineupAway(matchId);
        } else if (flag == 549755813888L) {
            return isVideoHighlights(matchId);
        } else if (flag == 134217728) {
            return isSubstitution(matchId);
        } else {
            return false;
        }
    }

    /**
     * E.g. match 12 gives "NotificationsForMatchInDevice_12", the key of the mask the user sets on
     * this device.
     */
    private static String buildPreferenceKey(int matchId) {
        return String.format("%s_%d", "NotificationsForMatchInDevice", matchId);
    }

    /**
     * E.g. match 12 gives "NotificationsForMatchInBackEnd_12". This builder is package-visible,
     * while the device-key builder stays private.
     */
    static String buildBackEndKey (int matchId) {
        return String.format("%s_%d", "NotificationsForMatchInBackEnd", matchId);
    }

    /**
     * Reached through EntityNotificationRouter for type 1. Returns true when the values under the
     * two keys are equal.
     */
    static boolean isSyncedWithBackEnd (int matchId) {
        return MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId))
                == MatchNotificationSettings.getMatchTimestampByKey(buildBackEndKey(matchId));
    }

    /**
     * Each private check rebuilds the device key, rereads the mask and tests one bit, e.g. mask
     * 4097 & 1 = 1 gives true.
     */
    private static boolean isGoal(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 1L) == 1L;
    }

    private static boolean isKickoff(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 8L) == 8L;
    }

    private static boolean isHalfTime(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x40L) == 64L;
    }

    private static boolean isSecondHalf(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x200L) == 512L;
    }

    private static boolean isFullTime(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x1000L) == 4096L;
    }

    private static boolean isExtraTime(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x8000L) == 32768L;
    }

    private static boolean isPenalties(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x1000000000L) == 68719476736L;
    }

    private static boolean isYellowCard(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x40000L) == 262144L;
    }

    /**
     * Tests bit 21 (0x200000 = 2097152).
     */
    private static boolean isBit21Set(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x200000L) == 2097152L;
    }

    private static boolean isRedCard(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x1000000L) == 16777216L;
    }

    private static boolean isSubstitution(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x8000000L) == 134217728L;
    }

    private static boolean isLineupHome(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x40000000L) == 1073741824L;
    }

    private static boolean isLineupAway(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x200000000L) == 8589934592L;
    }

    private static boolean isVideoHighlights(int matchId) {
        return (MatchNotificationSettings.getMatchTimestamp(buildPreferenceKey(matchId)) & 0x8000000000L) == 549755813888L;
    }
}
