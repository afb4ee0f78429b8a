/*
 * Public entry point for notification settings. Setters and queries switch on entity type and call
 * the per-type classes, which extend this class. The device-wide enabled state lives in
 * NotificationSettings2, and changing it starts a state fetch through NotificationSettingsSync.
 * toNotificationSettings turns a flag mask into the request model, with mode names and the stored
 * FCM token.
 */
package com.daltelin.daltelin.notifications;

import android.content.Context;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.dataModel.gcm.NotificationSettings;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.datasources.providers.LogcatLogger;
import com.daltelin.fcm.token.source.local.LocalFcmTokenSource;

import java.util.ArrayList;

public class NotificationSettingsManager extends ApiKeys{

    // Entity types: 0 competition, 1 match, 2 team.

    public static void setNotificationsEnabled(Context context, boolean enabled){
        // Stores the device value first and then fetches the back-end state. A failed fetch
        // schedules a retry while the two values differ.
        NotificationSettings2.setDeviceNotificationsEnabled(enabled);
        NotificationSettingsSync.fetchNotificationsState(context);
    }

    public static boolean areNotificationsEnabled() {
        return NotificationSettings2.isDeviceNotificationsEnabled();
    }

    /**
     * Any type other than 0, 1 or 2 is ignored: nothing is stored and no sync starts.
     */
    public static void setNotificationFlags(Context context, int entity, int id, long flags, boolean isEnabled){
        switch (entity) {
            case 0:
                CompetitionNotifications.setFlags(context, id, flags, isEnabled);
                break;
            case 1:
                MatchNotifications.setFlags(context, id, flags, isEnabled);
                break;
            case 2:
                TeamNotifications.setFlags(context, id, flags, isEnabled);
                break;
        }
    }

    /**
     * Both -1 and any unknown type give 0, the same result as an entity with no flags.
     */
    public static long getNotificationFlags(int entityType, int entityId) {
        switch (entityType) {
            case -1:
                return 0;
            case 0:
                return CompetitionNotifications.getFlags(entityId);
            case 1:
                return MatchNotifications.getFlags(entityId);
            case 2:
                return TeamNotifications.getFlags(entityId);
        }
        return 0;
    }

    public static boolean hasNotificationFlags(int entityType, int entityId) {
        switch (entityType) {
            case 0:
                return CompetitionNotifications.hasAnyFlags(entityId);
            case 1:
                return MatchNotifications.hasAnyFlags(entityId);
            case 2:
                return TeamNotifications.hasAnyFlags(entityId);
        }
        return false;
    }

    /**
     * Unknown types and -1 return false without reading any stored mask.
     */
    public static boolean isNotificationFlagSet(int entityType, int entityId, long flag) {
        switch (entityType) {
            case -1:
                return false;
            case 0:
                return CompetitionNotifications.isFlagSet(entityId, flag);
            case 1:
                return MatchNotifications.isFlagSet(entityId, flag);
            case 2:
                return TeamNotifications.isFlagSet(entityId, flag);
        }
        return false;
    }

    /**
     * Stores a mask the back end returned, through NotificationSettings2, keyed by type and id.
     */
    static void storeNotificationFlags(int entityType, int entityId, long timestampInMillis){
        NotificationSettings2.setTimestampForType(entityType, entityId, timestampInMillis);
    }

    /**
     * Each set bit adds its names in the order of the checks below, not in bit order. E.g. 4097
     * (bits 0 and 12) gives GOAL, FULL_TIME. Bits with no check here add nothing.
     */
    public static NotificationSettings toNotificationSettings(long timestamp){

        NotificationSettings settings = new NotificationSettings();

        ArrayList<String> modes = new ArrayList<>();

        if((timestamp & 1L) == 1L){
            modes.add("GOAL");
        }
        if((timestamp & 8L) == 8L){
            modes.add("KICKOFF");
        }
        if((timestamp & 0x40L) == 64L){
            modes.add("HALF_TIME");
        }
        if((timestamp & 0x200L) == 512L){
            modes.add("SECOND_HALF");
        }
        if((timestamp & 0x1000L) == 4096L){
            modes.add("FULL_TIME");
        }
        // A single extra-time bit expands to four mode names.
        if((timestamp & 0x8000L) == 32768L){
            modes.add("EXTRA_TIME_BREAK");
            modes.add("EXTRA_TIME_FIRST_HALF");
            modes.add("EXTRA_TIME_INTERVAL");
            modes.add("EXTRA_TIME_SECOND_HALF");
        }
        if((timestamp & 0x8000000L) == 134217728L){
            modes.add("SUBSTITUTION");
        }
        if((timestamp & 0x40000L) == 262144L){
            modes.add("YELLOW_CARD");
        }
        // The red-card bit also sends SECOND_YELLOW_CARD.
        if((timestamp & 0x1000000L) == 16777216L){
            modes.add("RED_CARD");
            modes.add("SECOND_YELLOW_CARD");
        }
        if((timestamp & 0x40000000L) == 1073741824L){
            modes.add("LINEUP_HOME");
        }
        if((timestamp & 0x200000000L) == 8589934592L){
            modes.add("LINEUP_AWAY");
        }
        if((timestamp & 0x1000000000L) == 68719476736L){
            modes.add("PENALTIES");
        }
        if((timestamp & 0x8000000000L) == 549755813888L){
            modes.add("VIDEO_MATCH_HIGHLIGHTS");
        }

        settings.setNotifications(modes);
        settings.setType("gcm");
        // The settings id is the FCM token read from local storage, and the type is fixed to
        // "gcm".
        LocalFcmTokenSource tokenSource = new LocalFcmTokenSource(new LogcatLogger(), DalteLinApplication.getInstance());
        settings.setId(tokenSource.getStoredToken());

        return settings;
    }

    /**
     * Any value other than 0, 1 or 2 gives an empty string.
     */
    public static String getEntityTypeName(int entityType) {
        switch (entityType) {
            case 0:
                return "competition";
            case 1:
                return "match";
            case 2:
                return "team";
            default:
                return "";
        }
    }

}
