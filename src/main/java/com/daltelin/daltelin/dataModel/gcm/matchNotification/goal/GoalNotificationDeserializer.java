/*
 * Turns a goal push payload, parsed by Gson, into a GoalNotification, copying the shared match
 * fields and the goal fields through setters; the notification type is always set to 1 rather than
 * read from the payload.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.goal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
  *Deserializer for deserializing JSON to a Goal Object
 */
public class GoalNotificationDeserializer implements JsonDeserializer<GoalNotification> {

    @Override
    public GoalNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
            context) throws JsonParseException {
        // Get the primitive event object
        JsonObject jsonObject = json.getAsJsonObject();

        GoalNotification goalNotification = new GoalNotification();

        goalNotification.setMatchNotificationType(1);
        // These keys must be present and non-null; an absent key makes get return null and the
        // chained call throws.
        goalNotification.setMatchId(jsonObject.get("match_id").getAsInt());
        goalNotification.setRoundId(jsonObject.get("round_id").getAsInt());
        goalNotification.setAwayGoals(jsonObject.get("away_goals").getAsInt());
        goalNotification.setHomeGoals(jsonObject.get("home_goals").getAsInt());
        goalNotification.setHomeTeamId(jsonObject.get("home_team_id").getAsInt());
        goalNotification.setAwayTeamId(jsonObject.get("away_team_id").getAsInt());
        goalNotification.setHomeTeamShortName(jsonObject.get("home_team_short").getAsString());
        goalNotification.setAwayTeamShortName(jsonObject.get("away_team_short").getAsString());
        goalNotification.setHasLeagueTable(jsonObject.get("round_has_league_table").getAsBoolean());
        goalNotification.setMatchTime(jsonObject.get("match_time").getAsString());
        // Exact, case-sensitive match: only "home" marks a home goal, and any other value, such as
        // "away" or "Home", counts as away.
        goalNotification.setIsHomeGoal(jsonObject.get("scoring_side").getAsString()
                .equals("home"));

        // Check if we have 'scoring_player_id': null, if so set HasScorer to false
        boolean hasScorer = jsonObject.get("scoring_player_id").isJsonNull() ? false : true;
        // The scorer flag comes from scoring_player_id, not from scoring_player, so an id with a
        // null name yields a body with an empty player name. The key itself must exist, since
        // calling isJsonNull on an absent key's null result throws NullPointerException.
        goalNotification.setHasScorer(hasScorer);

        // Check if we have 'scoring_player: null'. If so set scoring player to empty string
        String scoringPlayer = jsonObject.get("scoring_player").isJsonNull() ? ""
                : jsonObject.get("scoring_player").getAsString();
        goalNotification.setScoringPlayer(scoringPlayer);

        return goalNotification;
    }

}
