/*
 * Reads a player JSON object key by key into a PlayerOldTeamInformation, using setters inherited
 * from PlayerOld.
 */
package com.daltelin.daltelin.model.other.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerTeamInformationDeserializer implements JsonDeserializer<PlayerOldTeamInformation> {
    @Override
    public PlayerOldTeamInformation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        PlayerOldTeamInformation localPlayerTeamInformation = new PlayerOldTeamInformation();

        // dbid, name and position must be present and non-null. A missing key gives null and a
        // NullPointerException, and a JSON null makes getAsInt or getAsString throw.
        localPlayerTeamInformation.setDbid(jsonObject.get("dbid").getAsInt());
        localPlayerTeamInformation.setName(jsonObject.get("name").getAsString());
        localPlayerTeamInformation.setPosition(jsonObject.get("position").getAsString());
        // A JSON null number becomes -1 and a null shortName becomes the empty string; for
        // example, "number": null stores -1. Both keys must still be present, because isJsonNull
        // is called on the result of get.
        localPlayerTeamInformation.setNumber((jsonObject.get("number").isJsonNull()) ? -1 : jsonObject.get("number").getAsInt());
        localPlayerTeamInformation.setShortName((jsonObject.get("shortName").isJsonNull()) ? "" : jsonObject.get("shortName").getAsString());

        return localPlayerTeamInformation;
    }
}
