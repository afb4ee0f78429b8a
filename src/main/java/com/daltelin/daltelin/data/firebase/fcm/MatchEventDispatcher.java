/*
 * Routes one parsed match event message to the notification class for its event type, doing
 * nothing when notifications are disabled. type turns the event_type string into a number through
 * EventTypes. Each show method lets Gson map the whole JSON object onto the matching
 * MatchEventNotification subclass and then calls show on it. Goal, card and match state messages
 * use the plain Gson instance, the others the default one.
 */
package com.daltelin.daltelin.data.firebase.fcm;

import com.daltelin.daltelin.data.events.BaseEventDispatcher;
import com.daltelin.daltelin.data.events.EventTypes;
import com.daltelin.daltelin.data.api.GsonProvider;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.google.gson.JsonObject;

/**
 * Takes and dispatches Firebase Cloud Messaging match event messages received from the DalteLin server
 * to the notification matching their event type
 */
class MatchEventDispatcher extends BaseEventDispatcher {

    /**
     * Numbers outside the listed cases, such as 0, 13 or 14, fall through the switch and show
     * nothing.
     */
    static void dispatch(JsonObject remoteMessage) {

        //Only show when notifications are enabled
        if (NotificationSettingsManager.areNotificationsEnabled()) {

            switch (type(remoteMessage)) {
                case 2:
                    showGoal(remoteMessage);
                    break;
                case 11:
                case 12:
                case 15:
                    showCard(remoteMessage);
                    break;
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    showMatchState(remoteMessage);
                    break;
                case 16:
                    showSubstitution(remoteMessage);
                    break;
                // 17 and 18 both go to showLineup; only the boolean passed tells the two sides
                // apart.
                case 17:
                    showLineup(remoteMessage, true);
                    break;
                case 18:
                    showLineup(remoteMessage, false);
                    break;
                case 19:
                    showVideoHighlights(remoteMessage);
                    break;
            }

        }

    }

    private static int type(JsonObject remoteMessage) {

        // Throws when event_type is absent, since get then returns null, or when it is JSON null.
        return EventTypes.toEventType(remoteMessage.get("event_type").getAsString());

    }

    private static void showGoal(JsonObject remoteMessage) {

        // Gson fills the subclass fields and the inherited match fields from the same object;
        // fields without a matching key keep their default values.
        GoalNotification goalMessage = GsonProvider.getPlainGson().fromJson(remoteMessage, GoalNotification.class);
        goalMessage.show();

    }

    private static void showMatchState(JsonObject remoteMessage) {

        MatchStateNotification stateMessage = GsonProvider.getPlainGson().fromJson(remoteMessage, MatchStateNotification.class);
        stateMessage.show();

    }

    private static void showCard(JsonObject remoteMessage) {

        CardEventNotification cardMessage = GsonProvider.getPlainGson().fromJson(remoteMessage, CardEventNotification.class);
        cardMessage.show();

    }

    private static void showLineup(JsonObject remoteMessage, boolean isHome) {

        LineupNotification lineupMessage = GsonProvider.getGson().fromJson(remoteMessage, LineupNotification.class);
        // setHome runs after Gson, so the side chosen here is what show reads.
        lineupMessage.setHome(isHome);
        lineupMessage.show();

    }

    private static void showSubstitution(JsonObject remoteMessage) {

        SubstitutionNotification subMessage = GsonProvider.getGson().fromJson(remoteMessage, SubstitutionNotification.class);
        subMessage.show();

    }

    private static void showVideoHighlights(JsonObject remoteMessage) {

        VideoHighlightNotification videoHighlightsMessage = GsonProvider.getGson().fromJson(remoteMessage, VideoHighlightNotification.class);
        videoHighlightsMessage.show();

    }

}
