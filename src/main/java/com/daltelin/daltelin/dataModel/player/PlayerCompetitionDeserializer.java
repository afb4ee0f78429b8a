/*
 * Builds a PlayerCompetition from JSON. Scalar members are read directly, with defaults for those
 * that may be null. The team object and each playerstats element go through the shared Gson parser
 * from UtilsParsers, and the stats are gathered into a new list in array order.
 */
package com.daltelin.daltelin.dataModel.player;

import com.daltelin.daltelin.dataModel.team.TeamPlayerCompetition;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlayerCompetitionDeserializer implements JsonDeserializer<PlayerCompetition> {
    @Override
    public PlayerCompetition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_Player = json.getAsJsonObject();
        PlayerCompetition playerCompetition = new PlayerCompetition();
        ArrayList<PlayerStats> arrayList_PlayerStats = new ArrayList<>();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // dbid and name must be present and non-null.
        playerCompetition.setDbid(jsonObject_Player.get("dbid").getAsInt());
        playerCompetition.setName(jsonObject_Player.get("name").getAsString());
        // A null position becomes "", which Player's rank table places last; a null number becomes
        // -1; a null shortName becomes "". Each of these keys must still exist.
        playerCompetition.setPosition(jsonObject_Player.get("position").isJsonNull() ? "" : jsonObject_Player.get("position").getAsString());
        playerCompetition.setNumber(jsonObject_Player.get("number").isJsonNull() ? -1 : jsonObject_Player.get("number").getAsInt());
        playerCompetition.setShortName(jsonObject_Player.get("shortName").isJsonNull() ? "" : jsonObject_Player.get("shortName").getAsString());

        // A null team yields the instance from TeamPlayerCompetition.newEmptyInstance() rather
        // than a null reference; otherwise team must be a JSON object.
        if (jsonObject_Player.get("team").isJsonNull()) {
            TeamPlayerCompetition teamPlayerCompetition = TeamPlayerCompetition.newEmptyInstance();
            playerCompetition.setTeamPlayerCompetition(teamPlayerCompetition);
        } else {
            playerCompetition.setTeamPlayerCompetition(gson.fromJson(jsonObject_Player.get("team").getAsJsonObject(), TeamPlayerCompetition.class));
        }

        // playerstats must be an array; an empty one gives an empty, non-null list, and
        // getStatsForCompetition then returns null.
        JsonArray jsonArray_PlayerStats = jsonObject_Player.get("playerstats").getAsJsonArray();

        for (JsonElement jsonElement_PlayerCompetitionStats : jsonArray_PlayerStats) {
            arrayList_PlayerStats.add(gson.fromJson(jsonElement_PlayerCompetitionStats, PlayerStats.class));
        }

        playerCompetition.setPlayerStats(arrayList_PlayerStats);

        return playerCompetition;
    }
}
