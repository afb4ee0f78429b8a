/*
 * Maps a JSON player object onto a PlayerTeamInformation with the same field rules as the
 * goal-scorer deserializer.
 */
package com.daltelin.daltelin.dataModel.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerTeamInformationDeserializer implements JsonDeserializer<PlayerTeamInformation> {
    @Override
    public PlayerTeamInformation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_PlayerTeamInformation = json.getAsJsonObject();
        PlayerTeamInformation playerTeamInformation = new PlayerTeamInformation();

        // dbid, name and position have no null checks and must be present and non-null.
        playerTeamInformation.setDbid(jsonObject_PlayerTeamInformation.get("dbid").getAsInt());
        playerTeamInformation.setName(jsonObject_PlayerTeamInformation.get("name").getAsString());
        playerTeamInformation.setPosition(jsonObject_PlayerTeamInformation.get("position").getAsString());
        // A null number becomes -1 and a null shortName becomes "". Both keys must still exist,
        // since get returns null for a missing member.
        playerTeamInformation.setNumber(jsonObject_PlayerTeamInformation.get("number").isJsonNull() ? -1 : jsonObject_PlayerTeamInformation.get("number").getAsInt());
        playerTeamInformation.setShortName(jsonObject_PlayerTeamInformation.get("shortName").isJsonNull() ? "" : jsonObject_PlayerTeamInformation.get("shortName").getAsString());

        return playerTeamInformation;
    }
}
