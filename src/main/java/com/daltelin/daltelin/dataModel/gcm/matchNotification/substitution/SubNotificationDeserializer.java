/*
 * Builds a SubNotification from a flat JSON object: the shared match fields first, then the five
 * substitution fields. Every key is required. A missing key makes get return null, and the chained
 * getAs call throws a NullPointerException.
 */
package com.daltelin.daltelin.dataModel.gcm.matchNotification.substitution;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SubNotificationDeserializer implements JsonDeserializer<SubNotification> {

    @Override
    public SubNotification deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final SubNotification matchNotification = new SubNotification();

        // The type is fixed at 16 here rather than read from the JSON. This differs from the state
        // deserializer, which translates event_type.
        matchNotification.setMatchNotificationType(16);
        matchNotification.setMatchId(jsonObject.get("match_id").getAsInt());

        // Fills the shared match data. Each score and id must be a JSON number, because getAsInt
        // is called directly on it.
        matchNotification.setRoundId(jsonObject.get("round_id").getAsInt());
        matchNotification.setAwayGoals(jsonObject.get("away_goals").getAsInt());
        matchNotification.setHomeGoals(jsonObject.get("home_goals").getAsInt());

        matchNotification.setHomeTeamId(jsonObject.get("home_team_id").getAsInt());
        matchNotification.setAwayTeamId(jsonObject.get("away_team_id").getAsInt());
        matchNotification.setHomeTeamShortName(jsonObject.get("home_team_short").getAsString());
        matchNotification.setAwayTeamShortName(jsonObject.get("away_team_short").getAsString());

        matchNotification.setHasLeagueTable(jsonObject.get("round_has_league_table").getAsBoolean());

        // These keys are specific to substitutions. The two short names feed the notification
        // text, and the two ids feed the notification id.
        matchNotification.setPlayerOnShort(jsonObject.get("subbed_on_player_short").getAsString());
        matchNotification.setPlayerOffShort(jsonObject.get("subbed_off_player_short").getAsString());
        matchNotification.setSubbedTeam(jsonObject.get("subbed_side_short").getAsString());
        matchNotification.setPlayerOnId(jsonObject.get("subbed_on_player_id").getAsInt());
        matchNotification.setPlayerOffId(jsonObject.get("subbed_off_player_id").getAsInt());

        return matchNotification;
    }
}
