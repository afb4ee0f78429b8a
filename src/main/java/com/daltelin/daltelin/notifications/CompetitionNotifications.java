/*
 * Keeps each competition's notification choices as one long bit mask in
 * CompetitionNotificationSettings, and starts a back-end sync with entity type 0 after each
 * change. isFlagSet maps each known single-flag value to a private check that tests one bit of the
 * stored mask. isSynced compares the device mask with a second stored value for the same
 * competition. The sync code uses that result to decide whether to retry or cancel.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;

class CompetitionNotifications extends NotificationSettingsManager {

    /**
     * A partial change merges into the stored mask. E.g. stored 9 (bits 0 and 3) with flags 64 and
     * isEnabled true gives 73; flags 8 with isEnabled false then gives 65. When the whole mask is
     * replaced, isEnabled is ignored.
     */
    static void setFlags(Context context, int competition, long flags, boolean isEnabled){
        long storedFlags = CompetitionNotificationSettings.getKeyedTimestamp(competition);

        // Selecting all flags (628292358729L) or none replaces the stored flags.
        boolean areUiFlags = flags == 628292358729L || flags == 0;

        if (areUiFlags) {
            storedFlags = flags;
        } else if(isEnabled) {
            storedFlags = storedFlags | flags;
        } else {
            storedFlags = storedFlags & ~flags;
        }

        // The mask is stored before the sync starts, so if the request fails, isSynced already
        // sees the new value.
        CompetitionNotificationSettings.setKeyedTimestamp(competition, storedFlags);
        NotificationSettingsSync.syncNotificationSettings(context, 0, competition);
    }

    static long getFlags (int competition) {
        return CompetitionNotificationSettings.getKeyedTimestamp(competition);
    }

    static boolean hasAnyFlags(int competition) {
        return CompetitionNotificationSettings.getKeyedTimestamp(competition) != 0;
    }

    /**
     * Only the exact values below are recognised, and any other value returns false. The combined
     * lineup value 9663676416 is 1073741824 (bit 30) plus 8589934592 (bit 33), so it is true when
     * either bit is set.
     */
    static boolean isFlagSet(int competition, long flag) {
        if (flag == 1L) {
            return isGoal(competition);
        } else if (flag == 8L) {
            return isKickoff(competition);
        } else if (flag == 64L) {
            return isHalfTime(competition);
        } else if (flag == 512L) {
            return isSecondHalf(competition);
        } else if (flag == 4096L) {
            return isFullTime(competition);
        } else if (flag == 32768L) {
            return isExtraTime(competition);
        } else if (flag == 68719476736L) {
            return isPenalties(competition);
        } else if (flag == 262144L) {
            return isYellowCard(competition);
        } else if (flag == 2097152L) {
            return isBit21Set(competition);
        } else if (flag == 16777216L) {
            return isRedCard(competition);
        } else if (flag == 9663676416L) {
            // Home and away lineup flags combined.
            return isLineupHome(competition) || isLineupAway(competition);
        } else if (flag == 549755813888L) {
            return isVideoHighlights(competition);
        } else if (flag == 134217728) {
            return isSubstitution(competition);
        } else {
            return false;
        }
    }

    /**
     * Each check rereads the mask and tests one bit against itself, e.g. stored 73 & 64 = 64 gives
     * true for half time.
     */
    private static boolean isGoal(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 1L) == 1L;
    }

    private static boolean isKickoff(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 8L) == 8L;
    }

    private static boolean isHalfTime(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x40L) == 64L;
    }

    private static boolean isSecondHalf(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x200L) == 512L;
    }

    private static boolean isFullTime(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x1000L) == 4096L;
    }

    private static boolean isExtraTime(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x8000L) == 32768L;
    }

    private static boolean isPenalties(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x1000000000L) == 68719476736L;
    }

    private static boolean isYellowCard(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x40000L) == 262144L;
    }

    /**
     * Tests bit 21 (0x200000 = 2097152). toNotificationSettings adds no mode name for this bit.
     */
    private static boolean isBit21Set(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x200000L) == 2097152L;
    }

    private static boolean isRedCard(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x1000000L) == 16777216L;
    }

    private static boolean isSubstitution(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x8000000L) == 134217728L;
    }

    private static boolean isLineupHome(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x40000000L) == 1073741824L;
    }
    
    private static boolean isVideoHighlights(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x8000000000L) == 549755813888L;
    }

    private static boolean isLineupAway(int competition) {
        return (CompetitionNotificationSettings.getKeyedTimestamp(competition) & 0x200000000L) == 8589934592L;
    }

    /**
     * EntityNotificationRouter calls this for entity type 0. Equal stored values mean no retry is
     * scheduled.
     */
    static boolean isSynced(int competitionId) {
        return CompetitionNotificationSettings.getKeyedTimestamp(competitionId)
                == CompetitionNotificationSettings.getTimestamp(competitionId);
    }
}
