package com.daltelin.daltelin.data.firebase.fcm;

import com.google.gson.annotations.SerializedName;

/**
 * Generic Object Model representation of a FCM message received from the DalteLin server
 * Notification is a JSON Object not Array so direct conversion using GSON
 * Generic class, specific subclasses will be created for specific types of notification
 */
abstract class MatchEventNotification {

    /**
     * Gson fills these from the message's JSON keys. A missing key leaves 0 or null.
     */
    @SerializedName("match_id")
    int matchId;
    @SerializedName("event_type")
    int eventType;
    /**
     * Goals arrive as strings and are used as given, or parsed where a number is needed.
     */
    @SerializedName("home_goals")
    String homeGoals;
    @SerializedName("home_team_short")
    String homeTeamShort;
    @SerializedName("away_goals")
    String awayGoals;
    @SerializedName("away_team_short")
    String awayTeamShort;

    /**
     * Posts the notification for this event.
     */
    abstract void show();

}
