/*
 * Maps a JSON player object onto a PlayerLineUp, including its squad role.
 */
package com.daltelin.daltelin.dataModel.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerLineUpDeserializer implements JsonDeserializer<PlayerLineUp> {
    @Override
    public PlayerLineUp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_Player = json.getAsJsonObject();
        PlayerLineUp playerLineUp = new PlayerLineUp();

        playerLineUp.setDbid(jsonObject_Player.get("dbid").getAsInt());
        playerLineUp.setName(jsonObject_Player.get("name").getAsString());
        // A null shortName becomes "" and a null number becomes -1, but both keys must exist.
        // position has no null check and must be a non-null string.
        playerLineUp.setShortName(jsonObject_Player.get("shortName").isJsonNull() ? "" : jsonObject_Player.get("shortName").getAsString());
        playerLineUp.setNumber(jsonObject_Player.get("number").isJsonNull() ? -1 : jsonObject_Player.get("number").getAsInt());
        playerLineUp.setPosition(jsonObject_Player.get("position").getAsString());
        // squadRole is tested with has() instead of a null check, so the member may be absent
        // entirely and then defaults to "".
        playerLineUp.setSquadRole(jsonObject_Player.has("squadRole") ? jsonObject_Player.get("squadRole").getAsString() : "");

        return playerLineUp;
    }
}
