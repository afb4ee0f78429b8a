/*
 * Base for match event notifications. It holds the match fields read from the JSON payload and the
 * group constants that subclasses combine into notification ids.
 */
package com.daltelin.daltelin.model.ui.notifications.matchEvents;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.google.gson.annotations.SerializedName;

abstract class MatchEventNotification extends ApiClient {

    //Note: These must be different
    static final String sNOTIFICATION_GROUP_GOAL = "1";
    /**
     * The goal group is a String because GoalNotification concatenates it as the leading digit of
     * its id. The other groups are ints passed to NotificationIdUtils.
     */
    static final int sNOTIFICATION_GROUP_STATE = 0;
    static final int sNOTIFICATION_GROUP_LINEUP_HOME = 2;
    static final int sNOTIFICATION_GROUP_LINEUP_AWAY = 3;
    static final int sNOTIFICATION_GROUP_MATCH_VIDEO_HIGHLIGHTS = 4;

    @SerializedName("match_id")
    int mMatchId;

    @SerializedName("event_type")
    int mEventType;

    @SerializedName("home_team_short")
    String mHomeTeamShortName;

    @SerializedName("away_team_short")
    String mAwayTeamShortName;

    /**
     * Goals are kept as strings and placed directly into goal titles and ids.
     */
    @SerializedName("home_goals")
    String mHomeGoals;

    @SerializedName("away_goals")
    String mAwayGoals;

}
