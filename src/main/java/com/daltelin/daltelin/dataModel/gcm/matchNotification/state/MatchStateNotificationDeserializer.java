/*
 * Turns a flat JSON object from a push message into a MatchStateNotification by reading each field
 * by key. Every key is required. If a key is missing, get returns null and the chained getAs call
 * throws a NullPointerException, so no partial object is returned.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.state;

import com.daltelin.daltelin.definitions.DefMatchNotifications;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchStateNotificationDeserializer implements JsonDeserializer<MatchStateNotification> {

    @Override
    public MatchStateNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final MatchStateNotification matchNotification = new MatchStateNotification();

        matchNotification.setRoundId(jsonObject.get("round_id").getAsInt());
        matchNotification.setMatchId(jsonObject.get("match_id").getAsInt());
        matchNotification.setAwayGoals(jsonObject.get("away_goals").getAsInt());
        matchNotification.setHomeGoals(jsonObject.get("home_goals").getAsInt());
        matchNotification.setHomeTeamId(jsonObject.get("home_team_id").getAsInt());
        matchNotification.setAwayTeamId(jsonObject.get("away_team_id").getAsInt());
        matchNotification.setHomeTeamShortName(jsonObject.get("home_team_short").getAsString());
        matchNotification.setAwayTeamShortName(jsonObject.get("away_team_short").getAsString());
        matchNotification.setHasLeagueTable(jsonObject.get("round_has_league_table").getAsBoolean());
        // The raw event_type number is not stored as it comes. It is first translated through
        // DefMatchNotifications, and the translated value is the one that getTitle and getBodyText
        // compare against.
        matchNotification.setMatchNotificationType(DefMatchNotifications.getNotificationFromEventType(jsonObject.get("event_type").getAsInt()));

        return matchNotification;
    }
}
