/*
 * Builds a PlayerOldLineUp, not a PlayerLineUp, from a flat JSON player object. Each key is read
 * into a setter, with fallbacks where a value may be null or absent.
 */
package com.daltelin.daltelin.model.other.player;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PlayerLineUpDeserializer implements JsonDeserializer<PlayerOldLineUp> {

    public PlayerLineUpDeserializer() {
    }

    @Override
    public PlayerOldLineUp deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        JsonObject topLevelObject = jsonElement.getAsJsonObject();

        PlayerOldLineUp p = new PlayerOldLineUp();

        p.setDbid(topLevelObject.get("dbid").getAsInt());
        p.setName(topLevelObject.get("name").getAsString());
        // shortName and number must be present but may be JSON null, giving "" and -1; a missing
        // key makes get return null and fails here.
        p.setShortName(topLevelObject.get("shortName").isJsonNull() ? "" : topLevelObject.get("shortName").getAsString());
        p.setNumber(topLevelObject.get("number").isJsonNull() ? -1 : topLevelObject.get("number").getAsInt());
        p.setPosition(topLevelObject.get("position").getAsString());
        // squadRole may be absent, giving "", but an explicit JSON null fails in getAsString.
        p.setSquadRole(topLevelObject.has("squadRole") ? topLevelObject.get("squadRole").getAsString() : "");

        return p;
    }

}
