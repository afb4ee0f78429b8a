/*
 * Maps a JSON player object onto a PlayerGoalScorer field by field.
 */
package com.daltelin.daltelin.dataModel.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerGoalScorerDeserializer implements JsonDeserializer<PlayerGoalScorer> {
    @Override
    public PlayerGoalScorer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_Player = json.getAsJsonObject();
        PlayerGoalScorer playerGoalScorer = new PlayerGoalScorer();

        // dbid and name are required and must be non-null.
        playerGoalScorer.setDbid(jsonObject_Player.get("dbid").getAsInt());
        playerGoalScorer.setName(jsonObject_Player.get("name").getAsString());
        // Unlike number and shortName, position has no null check here, so it must be a non-null
        // string.
        playerGoalScorer.setPosition(jsonObject_Player.get("position").getAsString());
        // A null number becomes -1, while PlayerGoalScorer.getEmptyPlayer uses 0.
        playerGoalScorer.setNumber(jsonObject_Player.get("number").isJsonNull() ? -1 : jsonObject_Player.get("number").getAsInt());
        playerGoalScorer.setShortName(jsonObject_Player.get("shortName").isJsonNull() ? "" : jsonObject_Player.get("shortName").getAsString());

        return playerGoalScorer;
    }
}
