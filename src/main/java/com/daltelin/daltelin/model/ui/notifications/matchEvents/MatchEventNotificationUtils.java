/*
 * Turns one match-event JSON message into a device notification. processNotification first checks
 * the user's notification setting, then reads the "event_type" string and maps it to a number
 * through EventTypeParser. The number picks a notification class, and Gson fills that class from
 * the whole JSON object. The resulting object builds and posts its own notification in show().
 * Goal, state and card events are parsed with the main Gson instance; lineup, substitution and
 * video-highlight events use the secondary one.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import com.daltelin.daltelin.utils.settings.NotificationSettings2;
import com.daltelin.daltelin.data.sources.api.base.ApiClient;
import com.daltelin.daltelin.data.sources.api.base.EventTypeParser;
import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.google.gson.JsonObject;

/**
 * Has only static methods; callers never need an instance.
 */
public class MatchEventNotificationUtils extends ApiClient {


    /**
     * Does nothing when notifications are disabled. Event numbers with no case, such as 13, 14 or
     * anything above 19, fall through the switch and post nothing.
     */
    public static void processNotification(JsonObject rootObject) {
        if (NotificationSettings2.notificationsAreEnabled()) {
            int eventEeventType = getNotificationType(rootObject);
            switch (eventEeventType) {

                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // Numbers 1 and 3 to 10 all go to StateNotification, which chooses its title
                    // from the same number.
                    processMatchStateNotification(rootObject);
                    break;
                case 2:
                    processGoalNotification(rootObject);
                    break;
                case 11:
                case 12:
                case 15:
                    processCardNotification(rootObject);
                    break;
                case 16:
                    processSubstitutionNotification(rootObject);
                    break;
                case 17:
                    // Events 17 and 18 share one class. The boolean records which side the lineup
                    // belongs to: true for 17, false for 18.
                    processLineupNotification(rootObject, true);
                    break;
                case 18:
                    processLineupNotification(rootObject, false);
                    break;
                case 19:
                    processMatchVideoHighlight(rootObject);
                    break;
            }
        }
    }

    private static int getNotificationType(JsonObject rootObject) {
        // Throws a NullPointerException when the object has no "event_type" member, because
        // JsonObject.get returns null for an absent key.
        String notificationTypeInString = rootObject.get("event_type").getAsString();
        return EventTypeParser.parseEventType(notificationTypeInString);
    }

    private static void processGoalNotification(JsonObject rootObject) {
        GsonProvider.getGson()
                .fromJson(rootObject, GoalNotification.class)
                .show();
    }

    private static void processMatchStateNotification(JsonObject rootObject) {
        GsonProvider.getGson()
                .fromJson(rootObject, StateNotification.class)
                .show();
    }

    private static void processCardNotification(JsonObject rootObject) {
        GsonProvider.getGson()
                .fromJson(rootObject, CardNotification.class)
                .show();
    }

    private static void processLineupNotification(JsonObject rootObject, boolean homeTeamIsLineup) {
        LineupNotification lineupNotification = GsonProvider.getSecondaryGson()
                .fromJson(rootObject, LineupNotification.class);
        // The flag is set after parsing so that it is in place before show() reads it.
        lineupNotification.setIsHomeTeam(homeTeamIsLineup);
        lineupNotification.show();
    }

    private static void processSubstitutionNotification(JsonObject rootObject) {
        GsonProvider.getSecondaryGson()
                .fromJson(rootObject, SubstitutionNotification.class)
                .show();
    }

    private static void processMatchVideoHighlight(JsonObject rootObject) {
        GsonProvider.getSecondaryGson()
                .fromJson(rootObject, VideoHighlightNotification.class)
                .show();
    }
}
