/*
 * Maps a JSON object onto a PlayerStats by copying four counts and the competition's id and name.
 */
package com.daltelin.daltelin.dataModel.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerStatsDeserializer implements JsonDeserializer<PlayerStats> {
    @Override
    public PlayerStats deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_PlayerStats = json.getAsJsonObject();
        PlayerStats playerStats = new PlayerStats();

        // Every member is read without null checks, so all six must be present and non-null.
        // competitionId is the value PlayerCompetition.getStatsForCompetition matches on.
        playerStats.setGoals(jsonObject_PlayerStats.get("goals").getAsInt());
        playerStats.setAssists(jsonObject_PlayerStats.get("assists").getAsInt());
        playerStats.setRedCards(jsonObject_PlayerStats.get("redCards").getAsInt());
        playerStats.setYellowCards(jsonObject_PlayerStats.get("yellowCards").getAsInt());
        playerStats.setCompetitionId(jsonObject_PlayerStats.get("competitionId").getAsInt());
        playerStats.setCompetitionName(jsonObject_PlayerStats.get("competitionName").getAsString());

        return playerStats;
    }
}
