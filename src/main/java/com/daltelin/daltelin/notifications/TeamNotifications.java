/*
 * Stores each team's notification choices as a bit mask in TeamNotificationSettings, keyed by team
 * id, and starts a sync with entity type 2 after each change. The bit layout, the replace-or-merge
 * rule and the isSynced comparison match CompetitionNotifications.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;

class TeamNotifications extends NotificationSettingsManager {

    /**
     * E.g. stored 0 with flags 262144 enabled gives 262144 (yellow card). Flags 16777216 disabled
     * then leaves it unchanged, because that bit was already clear.
     */
    static void setFlags(Context context, int team, long flags, boolean isEnabled){
        long storedFlags = TeamNotificationSettings.getKeyedTimestamp(team);

        // Selecting all flags (628292358729L) or none replaces the stored flags.
        boolean areUiFlags = flags == 628292358729L || flags == 0;

        if (areUiFlags) {
            storedFlags = flags;
        } else if(isEnabled) {
            storedFlags = storedFlags | flags;
        } else {
            storedFlags = storedFlags & ~flags;
        }

        // Stored before the sync starts, so isSynced sees the new mask if the request fails.
        TeamNotificationSettings.setKeyedTimestamp(team, storedFlags);
        NotificationSettingsSync.syncNotificationSettings(context, 2, team);
    }

    static long getFlags (int team) {
        return TeamNotificationSettings.getKeyedTimestamp(team);
    }

    static boolean hasAnyFlags(int team) {
        return TeamNotificationSettings.getKeyedTimestamp(team) != 0;
    }

    /**
     * Only these exact values match, and anything else gives false. The combined lineup value
     * 9663676416 is bit 30 (1073741824) plus bit 33 (8589934592), so it is true when either bit is
     * set.
     */
    static boolean isFlagSet(int team, long flag) {
        if (flag == 1L) {
            return isGoal(team);
        } else if (flag == 8L) {
            return isKickoff(team);
        } else if (flag == 64L) {
            return isHalfTime(team);
        } else if (flag == 512L) {
            return isSecondHalf(team);
        } else if (flag == 4096L) {
            return isFullTime(team);
        } else if (flag == 32768L) {
            return isExtraTime(team);
        } else if (flag == 68719476736L) {
            return isPenalties(team);
        } else if (flag == 262144L) {
            return isYellowCard(team);
        } else if (flag == 2097152L) {
            return isBit21Set(team);
        } else if (flag == 16777216L) {
            return isRedCard(team);
        } else if (flag == 9663676416L) {
            // Home and away lineup flags combined.
            return isLineupHome(team) || isLineupAway(team);
        } else if (flag == 549755813888L) {
            return isVideoHighlights(team);
        } else if (flag == 134217728) {
            return isSubstitution(team);
        } else {
            return false;
        }
    }

    /**
     * Each check tests one bit of a freshly read mask, e.g. 262144 & 262144 = 262144 gives true
     * for yellow card.
     */
    private static boolean isGoal(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 1L) == 1L;
    }

    private static boolean isKickoff(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 8L) == 8L;
    }

    private static boolean isHalfTime(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x40L) == 64L;
    }

    private static boolean isSecondHalf(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x200L) == 512L;
    }

    private static boolean isFullTime(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x1000L) == 4096L;
    }

    private static boolean isExtraTime(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x8000L) == 32768L;
    }

    private static boolean isPenalties(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x1000000000L) == 68719476736L;
    }

    private static boolean isYellowCard(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x40000L) == 262144L;
    }

    /**
     * Tests bit 21 (0x200000 = 2097152).
     */
    private static boolean isBit21Set(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x200000L) == 2097152L;
    }

    private static boolean isRedCard(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x1000000L) == 16777216L;
    }

    private static boolean isSubstitution(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x8000000L) == 134217728L;
    }

    private static boolean isLineupHome(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x40000000L) == 1073741824L;
    }

    private static boolean isLineupAway(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x200000000L) == 8589934592L;
    }

    private static boolean isVideoHighlights(int team) {
        return (TeamNotificationSettings.getKeyedTimestamp(team) & 0x8000000000L) == 549755813888L;
    }

    /**
     * Called through EntityNotificationRouter for type 2. Equal stored values mean no retry is
     * needed.
     */
    static boolean isSynced(int teamId) {
        return TeamNotificationSettings.getKeyedTimestamp(teamId)
                == TeamNotificationSettings.getTimestamp(teamId);
    }

}
