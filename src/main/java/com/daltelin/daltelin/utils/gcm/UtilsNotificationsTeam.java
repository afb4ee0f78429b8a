package com.daltelin.daltelin.utils.gcm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotificationsTeam;

/**
 * Static helpers for the per-team notification setting, stored as a long bitmask where each match
 * event is one bit; the private constructor blocks instantiation.
 */
public class UtilsNotificationsTeam extends UtilsNotifications {

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    private UtilsNotificationsTeam() {}
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    /**
     * Sets the notifications for the given team
     *
     * @param context             Calling context
     * @param teamId              The team the notifications will be set for
     * @param events              A long representing match events to be added
     * @param notificationSetting A boolean with true to ADD, false to REMOVE
     */
    protected static void setTeamNotifications(@NonNull Context context, int teamId,
        long events, boolean notificationSetting) {
        // Start from the stored value so both branches keep the bits that events does not touch.
        long newNotifications = getTeamNotifications(teamId);
        // Add example: stored 1, events 72 (8 | 64) gives 73. Remove example: stored 73, events 8
        // gives 65.
        if (notificationSetting) {
            // Add the events to the current events
            newNotifications = events | newNotifications;
        } else {
            // Remove the events from the current events
            long noEvents = 0xFFFFFFFFFFFFFFFFL;
            // XOR with all ones is the bitwise NOT of events, so the AND clears exactly the bits
            // in events and keeps the rest.
            newNotifications = (noEvents ^ events) & newNotifications;
        }

        // Push the new notifications to the sharedPrefs.
        UtilsSharedPreferencesNotificationsTeam.setTeamNotificationsInDevice(teamId,
            newNotifications);

        // Update the backend with this new data (2 is the team notification type).
        UtilsNetwork.syncNotificationSettings(context, 2, teamId);
    }

    /**
     * Returns the notification settings stored on the device for the given team.
     */
    protected static long getTeamNotifications(int entityId) {
        long notificationsSetting;
        // Reads the device copy, not the backend copy.
        notificationsSetting = UtilsSharedPreferencesNotificationsTeam
            .getTeamNotificationsInDevice(entityId);
        return notificationsSetting;
    }

    /**
     * Used to check if there are any notification settings for the given team
     */
    public static boolean isOnAny(int entityId) {
        long notificationSetting = UtilsSharedPreferencesNotificationsTeam
            .getTeamNotificationsInDevice(entityId);
        // Any set bit counts, including bits that isOn does not recognise.
        return notificationSetting != 0L;
    }

    /**
     * Used to check if a given notification type is on for the given team
     */
    protected static boolean isOn(int entityId, long notificationType) {
        boolean isOn = false;
        // Only these ten single-bit values are recognised (1 << 0 up to 1 << 27, in steps of three
        // bits). Any other value, including a combined mask such as 9, returns false.
        if (notificationType == 1L) {
            isOn = isGoalOn(entityId);
        } else if (notificationType == 8L) {
            isOn = isKickOffOn(entityId);
        } else if (notificationType == 64L) {
            isOn = isHalfTimeOn(entityId);
        } else if (notificationType == 512L) {
            isOn = isSecondHalfOn(entityId);
        } else if (notificationType == 4096L) {
            isOn = isFullTimeOn(entityId);
        } else if (notificationType == 32768L) {
            isOn = isExtraTimeAndPenaltiesOn(entityId);
        } else if (notificationType == 262144L) {
            isOn = isYellowCardOn(entityId);
        } else if (notificationType == 2097152L) {
            isOn = isSecondYellowCardOn(entityId);
        } else if (notificationType == 16777216L) {
            isOn = isRedCardOn(entityId);
        } else if (notificationType == 134217728L) {
            isOn = isSubsOn(entityId);
        }
        return isOn;
    }

    /**
     * Used to check if GOAL notifications for the given team are on.
     */
    private static boolean isGoalOn(int entityId) {
        // Exactly one of the two checks below matches, so the result is simply whether bit 1 is
        // set.
        boolean isOn = true;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 1L) == 1L) {
            isOn = true;
        }
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 1L) != 1L) {
            isOn = false;
        }
        return isOn;
    }

    /**
     * Used to check if KICK OFF notifications for the given team are on.
     */
    private static boolean isKickOffOn(int entityId) {
        boolean isOn = false;
        // The bit is masked out and compared with the same constant, so other bits never affect
        // the result. The checks below follow the same pattern.
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 8L) == 8L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if HALF TIME notifications for the given team are on.
     */
    private static boolean isHalfTimeOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 64L) == 64L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if SECOND HALF START notifications for the given team are on.
     */
    private static boolean isSecondHalfOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 512L) == 512L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if FULL TIME notifications for the given team are on.
     */
    private static boolean isFullTimeOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 4096L) == 4096L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if EXTRA/PENALTIES notifications for the given team are on.
     */
    private static boolean isExtraTimeAndPenaltiesOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 32768L) ==
            32768L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if YELLOW CARD notifications for the given team are on.
     */
    private static boolean isYellowCardOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 262144L) == 262144L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if SECOND YELLOW CARD notifications for the given team are on.
     */
    private static boolean isSecondYellowCardOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 2097152L) ==
            2097152L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if RED CARD notifications for the given team are on.
     */
    private static boolean isRedCardOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 16777216L) == 16777216L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Used to check if SUBSTITUTIONS notifications for the given team are on.
     */
    private static boolean isSubsOn(int entityId) {
        boolean isOn = false;
        if ((UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId)
            & 134217728L) == 134217728L) {
            isOn = true;
        }
        return isOn;
    }

    /**
     * Check whether the given entity's updates has been synced with the backEnd.
     */
    public static boolean isSynced(int entityId) {
        // setTeamNotifications writes only the device value, so a change reads as unsynced until
        // the backend value equals it.
        return UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInDevice(entityId) ==
            UtilsSharedPreferencesNotificationsTeam.getTeamNotificationsInBackEnd(entityId);
    }
}
