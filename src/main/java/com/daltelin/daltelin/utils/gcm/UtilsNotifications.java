/*
 * Entry point for notification settings and for incoming notification payloads. Subscriptions are
 * stored per entity as a long bit mask built from the s... flag constants. Entity 1 is routed to
 * UtilsNotificationsMatch and entity 2 to UtilsNotificationsTeam; other entity values fall back to
 * defaults. processNotification parses a JSON payload with Gson into a goal, state, card or
 * substitution notification and shows it, but only while the device-wide switch is on.
 * getNotificationsJsonObject turns a mask into the list of event names, tagged with the stored GCM
 * token.
 */
package com.daltelin.daltelin.utils.gcm;

import android.content.Context;
import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.gcm.NotificationSettings;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.card.CardNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.goal.GoalNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.state.MatchStateNotification;
import com.daltelin.daltelin.dataModel.gcm.matchNotification.substitution.SubNotification;
import com.daltelin.daltelin.definitions.DefMatchNotifications;
import com.daltelin.daltelin.utils.UtilsNetwork;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesGcm;
import com.daltelin.daltelin.utils.sharedPreferences.notifications.UtilsSharedPreferencesNotifications;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Notifications Utils.
 */
public class UtilsNotifications extends UtilsGcmMessage {

    //============================================= Notifications Type =============================================
    protected static final long sSTATE_JUST_KICK_OFF = 0b00000000000000000000000000001000;
    /**
     * Each flag holds one distinct bit, so masks are combined with | and tested with &. Goal (bit
     * 0) together with half time (bit 6) gives 1 + 64 = 65.
     */
    protected static final long sSTATE_JUST_HALF_TIME = 0b00000000000000000000000001000000;
    protected static final long sSTATE_JUST_SECOND_HALF = 0b00000000000000000000001000000000;
    protected static final long sSTATE_JUST_FULL_TIME = 0b00000000000000000001000000000000;
    protected static final long sSTATE_JUST_EXTRA_TIME_AND_PENALTIES = 0b00000000000000001000000000000000;
    protected static final long sJUST_YELLOW_CARD = 0b00000000000001000000000000000000;
    protected static final long sJUST_SUBS = 0b00001000000000000000000000000000;
    protected static final long sJUST_SECOND_YELLOW_CARD = 0b00000000001000000000000000000000;
    protected static final long sJUST_RED_CARD = 0b00000001000000000000000000000000;
    protected static final long sJUST_GOAL = 0b00000000000000000000000000000001;

    //============================================= Json Array Notifications =============================================
    private final static String JsonArray_KickOff = "KICKOFF";
    /**
     * Event names that getNotificationsJsonObject puts into its list, one name per flag bit.
     */
    private final static String JsonArray_HalfTime = "HALF_TIME";
    private final static String JsonArray_SecondHalf = "SECOND_HALF";
    private final static String JsonArray_FullTime = "FULL_TIME";
    private final static String JsonArray_Goal = "GOAL";
    private final static String JsonArray_Subs = "SUBSTITUTION";
    private final static String JsonArray_YellowCard = "YELLOW_CARD";
    private final static String JsonArray_SecondYellowCard = "SECOND_YELLOW_CARD";
    private final static String JsonArray_RedCard = "RED_CARD";

    protected UtilsNotifications() {
    }

    //============================================= Notifications Global Settings =============================================
    public static void setNotificationsEnabled(boolean enabled) {
        // The switch is stored locally first, and then UtilsNetwork is asked to push the
        // notifications state using the app context.
        UtilsSharedPreferencesNotifications.setNotificationsStatusInDevice(enabled);
        UtilsNetwork.syncNotificationsState(mContext);
    }

    public static boolean areNotificationsEnabled() {
        return UtilsSharedPreferencesNotifications.getNotificationsStatusInDevice();
    }

    //============================================= Entities Notifications =============================================
    //Entity 1 is a match, entity 2 is a team
    public static void setNotifications(@NonNull Context context, int entity, int entityId, long events, boolean enable) {
        // Only entity types 1 and 2 are routed; any other value is ignored without an error.
        switch (entity) {

            case 1:
                UtilsNotificationsMatch.setMatchNotifications(context, entityId, events, enable);
                break;

            case 2:
                UtilsNotificationsTeam.setTeamNotifications(context, entityId, events, enable);
                break;
        }
    }

    public static long getNotifications(int entity, int entityId) {
        // Unknown entity types report 0, meaning no events are subscribed.
        long notifications = 0;
        switch (entity) {
            case 1:
                notifications = UtilsNotificationsMatch.getMatchNotifications(entityId);
                break;

            case 2:
                notifications = UtilsNotificationsTeam.getTeamNotifications(entityId);
                break;
        }
        return notifications;
    }

    public static boolean isOnAny(int entity, int entityId) {
        // Unknown entity types report false.
        boolean isOn = false;
        switch (entity) {

            case 1:
                isOn = UtilsNotificationsMatch.isOnAny(entityId);
                break;

            case 2:
                isOn = UtilsNotificationsTeam.isOnAny(entityId);
                break;
        }
        return isOn;
    }

    public static boolean isOn(int entity, int entityId, long notificationType) {
        // Unknown entity types report false. For matches, notificationType must be a single flag
        // and not a combined mask.
        boolean isOn = false;
        switch (entity) {

            case 1:
                isOn = UtilsNotificationsMatch.isOn(entityId, notificationType);
                break;

            case 2:
                isOn = UtilsNotificationsTeam.isOn(entityId, notificationType);
                break;
        }
        return isOn;
    }

    public static void setBackEndStatus(int entity, int entityId, long events) {
        // Stores the events mask as the back-end status for this entity through the
        // shared-preferences layer.
        UtilsSharedPreferencesNotifications.setBackEndStatus(entity, entityId, events);
    }

    //============================================= Message Received =============================================
    public static void processNotification(@NonNull String gcmData) {
        // When the device-wide switch is off, the payload is dropped without being parsed.
        if (areNotificationsEnabled()) {

            //Parse the message according to the notification type
            switch (getNotificationType(gcmData)) {

                // Types come from DefMatchNotifications mapping the payload's event_type. 1 is a
                // goal, 2 to 5 are match states, 11, 12 and 15 are cards and 16 is a substitution;
                // any other type is ignored.
                case 1:
                    GoalNotification goalNotification = UtilsParsers.getGsonCustomParser().fromJson(
                            gcmData, GoalNotification.class);
                    // show receives the inherited mContext, which must be set by the time a
                    // payload arrives.
                    goalNotification.show(mContext);
                    break;

                case 2:
                case 3:
                case 4:
                case 5:
                    MatchStateNotification stateNotification = UtilsParsers.getGsonCustomParser().fromJson(
                            gcmData, MatchStateNotification.class);
                    stateNotification.show(mContext);
                    break;

                case 11:
                case 12:
                case 15:
                    CardNotification cardNotification = UtilsParsers.getGsonCustomParser().fromJson(
                            gcmData, CardNotification.class);
                    cardNotification.show(mContext);
                    break;

                case 16:
                    SubNotification subNotification = UtilsParsers.getGsonCustomParser().fromJson(
                            gcmData, SubNotification.class);
                    subNotification.show(mContext);
                    break;
            }
        }
    }

    private static int getNotificationType(@NonNull String gcmData) {
        JsonParser parser = new JsonParser();
        // The payload must be a JSON object with an integer event_type. Otherwise the cast, get or
        // getAsInt throws, and nothing in this class catches it.
        JsonObject jsonObject = (JsonObject) parser.parse(gcmData);
        return DefMatchNotifications.getNotificationFromEventType(jsonObject.get("event_type").getAsInt());
    }

    //============================================= Notifications State =============================================
    public static NotificationSettings getNotificationsJsonObject(long notificationTypes) {
        NotificationSettings notificationSettings = new NotificationSettings();
        ArrayList<String> notificationsArray = new ArrayList<>();

        // Names are added in this branch order, not in bit order, so mask 1 | 8 (goal and
        // kick-off) gives ["GOAL", "KICKOFF"]. A mask of 0 gives an empty list.
        if ((notificationTypes & sJUST_GOAL) == sJUST_GOAL) {
            notificationsArray.add(JsonArray_Goal);
        }

        if ((notificationTypes & sSTATE_JUST_KICK_OFF) == sSTATE_JUST_KICK_OFF) {
            notificationsArray.add(JsonArray_KickOff);
        }

        if ((notificationTypes & sSTATE_JUST_HALF_TIME) == sSTATE_JUST_HALF_TIME) {
            notificationsArray.add(JsonArray_HalfTime);
        }

        if ((notificationTypes & sSTATE_JUST_SECOND_HALF) == sSTATE_JUST_SECOND_HALF) {
            notificationsArray.add(JsonArray_SecondHalf);
        }

        if ((notificationTypes & sSTATE_JUST_FULL_TIME) == sSTATE_JUST_FULL_TIME) {
            notificationsArray.add(JsonArray_FullTime);
        }

        if ((notificationTypes & sJUST_SUBS) == sJUST_SUBS) {
            notificationsArray.add(JsonArray_Subs);
        }

        if ((notificationTypes & sJUST_YELLOW_CARD) == sJUST_YELLOW_CARD) {
            notificationsArray.add(JsonArray_YellowCard);
        }

        if ((notificationTypes & sJUST_SECOND_YELLOW_CARD) == sJUST_SECOND_YELLOW_CARD) {
            notificationsArray.add(JsonArray_SecondYellowCard);
        }

        if ((notificationTypes & sJUST_RED_CARD) == sJUST_RED_CARD) {
            notificationsArray.add(JsonArray_RedCard);
        }
        // Bits with no branch above, such as the extra-time-and-penalties flag, add no name.
        notificationSettings.setNotifications(notificationsArray);
        // The settings carry the type "gcm" and, as their id, the GCM token stored in preferences.
        notificationSettings.setType("gcm");
        notificationSettings.setId(UtilsSharedPreferencesGcm.getGcmTokenValue());
        return notificationSettings;
    }

    //============================================= Entities Notifications Urls =============================================
    public static String getEntityUrlString(int notificationType) {
        // Maps an entity type to its URL segment: 0 is competition, 1 is match and 2 is team, and
        // any other value gives an empty string. Type 0 is handled here even though
        // setNotifications routes only 1 and 2.
        String entityUrlString = "";
        switch (notificationType) {
            case 0:
                entityUrlString = "competition";
                break;

            case 1:
                entityUrlString = "match";
                break;

            case 2:
                entityUrlString = "team";
                break;
        }
        return entityUrlString;
    }
}
