/*
 * Keeps per-match notification subscriptions as bit masks in shared preferences, under keys built
 * from a prefix and the match id. Each match has two masks: the device mask, changed by
 * setMatchNotifications, and the back-end mask, which isSynced compares against. isSynced is true
 * only when the two masks are equal. Each change is written to the device mask first and then
 * passed to UtilsNetwork.syncNotificationSettings with entity 1. The isOn helpers read the device
 * mask again on every call and test one flag bit.
 */
package com.daltelin.daltelin.utils.gcm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotificationsMatch;

/**
 * Match subscription operations
 */
public class UtilsNotificationsMatch extends UtilsNotifications {

    //============================================= Notifications State =============================================
    /**
     * Notifications Matches contains:
     * - The key for the Match's notifications in the Shared Preferences that reflect the current
     * status in the device.
     * - The key for the Match's notifications in the Shared Preferences that reflect the current
     * status in the client's back-end.
     */
    private final static String sNotificationsPerMatchInDevicePrefix = "NotificationsForMatchInDevice";
    /**
     * getKeyForMatchInBackend builds keys from this prefix and is public, unlike the builder for
     * the device key.
     */
    private final static String sNotificationsPerMatchInBackEndPrefix = "NotificationsForMatchInBackEnd";

    protected UtilsNotificationsMatch() {
    }

    /**
     * Read-modify-write of the device mask: only the bits in events change. Example: stored 9
     * (goal and kick-off) with events 1 and enable false gives 9 & ~1 = 8; enabling 64 after that
     * gives 72. The network sync runs after the store, so it sees the new mask.
     */
    protected static void setMatchNotifications(@NonNull Context context, int matchId, long events,
                                                boolean enable) {
        // The key is the prefix, an underscore and the id; for example, match 42 gives
        // "NotificationsForMatchInDevice_42".
        String notificationsSP = getKeyForMatchInDevice(matchId);
        long notificationsStatus = UtilsSharedPreferencesNotificationsMatch.getMatchNotificationsInDevice(notificationsSP);

        //Add or remove the events from the match's flags
        if (enable) notificationsStatus |= events;
        else notificationsStatus &= ~events;

        //Store the new flags as the device status
        UtilsSharedPreferencesNotificationsMatch.setMatchNotificationsInDevice(notificationsSP, notificationsStatus);

        //Try and register to the Client's Back End
        UtilsNetwork.syncNotificationSettings(context, 1, matchId);
    }

    protected static long getMatchNotifications(int matchId) {
        return UtilsSharedPreferencesNotificationsMatch.getMatchNotificationsInDevice(
                getKeyForMatchInDevice(matchId));
    }

    /**
     * Any set bit counts, and a mask of 0 means no events are on for the match.
     */
    public static boolean isOnAny(int matchId) {
        return UtilsSharedPreferencesNotificationsMatch.getMatchNotificationsInDevice(
                getKeyForMatchInDevice(matchId)) != 0;
    }

    //============================================= Notifications State =============================================
    protected static boolean isOn(int matchId, long notificationType) {
        // Compares by equality with one flag constant, so a combined mask such as 9 matches no
        // branch and returns false. Pass one flag per call.
        if (notificationType == sJUST_GOAL) {
            return isGoalOn(matchId);
        } else if (notificationType == sSTATE_JUST_KICK_OFF) {
            return isKickOffOn(matchId);
        } else if (notificationType == sSTATE_JUST_HALF_TIME) {
            return isHalfTimeOn(matchId);
        } else if (notificationType == sSTATE_JUST_SECOND_HALF) {
            return isSecondHalfOn(matchId);
        } else if (notificationType == sSTATE_JUST_FULL_TIME) {
            return isFullTimeOn(matchId);
        } else if (notificationType == sSTATE_JUST_EXTRA_TIME_AND_PENALTIES) {
            return isExtraTimeAndPenaltiesOn(matchId);
        } else if (notificationType == sJUST_YELLOW_CARD) {
            return isYellowCardOn(matchId);
        } else if (notificationType == sJUST_SECOND_YELLOW_CARD) {
            return isSecondYellowCardOn(matchId);
        } else if (notificationType == sJUST_RED_CARD) {
            return isRedCardOn(matchId);
        } else if (notificationType == sJUST_SUBS) {
            return isSubsOn(matchId);
        } else {
            return false;
        }
    }

    /**
     * Each of these helpers reads the device mask again and tests one bit with &.
     */
    private static boolean isGoalOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sJUST_GOAL) == sJUST_GOAL;
    }

    private static boolean isKickOffOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sSTATE_JUST_KICK_OFF) == sSTATE_JUST_KICK_OFF;
    }

    private static boolean isHalfTimeOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sSTATE_JUST_HALF_TIME) == sSTATE_JUST_HALF_TIME;
    }

    private static boolean isSecondHalfOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sSTATE_JUST_SECOND_HALF) == sSTATE_JUST_SECOND_HALF;
    }

    private static boolean isFullTimeOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sSTATE_JUST_FULL_TIME) == sSTATE_JUST_FULL_TIME;
    }

    private static boolean isExtraTimeAndPenaltiesOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sSTATE_JUST_EXTRA_TIME_AND_PENALTIES) == sSTATE_JUST_EXTRA_TIME_AND_PENALTIES;
    }

    private static boolean isYellowCardOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sJUST_YELLOW_CARD) == sJUST_YELLOW_CARD;
    }

    private static boolean isSecondYellowCardOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sJUST_SECOND_YELLOW_CARD) == sJUST_SECOND_YELLOW_CARD;
    }

    private static boolean isRedCardOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sJUST_RED_CARD) == sJUST_RED_CARD;
    }

    private static boolean isSubsOn(int matchId) {
        long flags = UtilsNotificationsMatch.getMatchNotifications(matchId);
        return (flags & sJUST_SUBS) == sJUST_SUBS;
    }

    //============================================= Notifications State Keys =============================================
    private static String getKeyForMatchInDevice(int matchId) {
        return String.format("%s_%d", sNotificationsPerMatchInDevicePrefix, matchId);
    }

    /**
     * The back-end key has the same shape with its own prefix; match 42 gives
     * "NotificationsForMatchInBackEnd_42".
     */
    public static String getKeyForMatchInBackend(int matchId) {
        return String.format("%s_%d", sNotificationsPerMatchInBackEndPrefix, matchId);
    }

    /**
     * True only when the device and back-end masks match exactly. A device mask of 9 against a
     * back-end mask of 8 stays unsynced until the back-end mask is updated to 9.
     */
    public static boolean isSynced(int matchId) {
        return UtilsSharedPreferencesNotificationsMatch.getMatchNotificationsInDevice(
                getKeyForMatchInDevice(matchId))
                == UtilsSharedPreferencesNotificationsMatch.getMatchNotificationsInBackEnd(
                getKeyForMatchInBackend(matchId));
    }
}
