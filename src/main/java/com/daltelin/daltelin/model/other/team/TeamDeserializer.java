/*
 * Gson deserializer that builds a TeamV1 from a JSON object. The id comes from the outer object,
 * while the name and short name come from the object that ApiJsonParser.getContentObject returns
 * for it.
 */
package com.daltelin.daltelin.model.other.team;

import com.daltelin.daltelin.data.sources.api.json.ApiJsonParser;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamDeserializer implements JsonDeserializer<TeamV1> {
    @Override
    public TeamV1 deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        TeamV1 team = new TeamV1();
        // Every key must be present: for a missing member get returns null, and the following
        // getAsInt or getAsString call then throws.
        JsonObject contentObject = ApiJsonParser.getContentObject(jsonObject);

        //IDS
        team.setId(jsonObject.get("id").getAsInt());

        //NAMES
        team.setShortName(contentObject.get("short_name").getAsString());
        team.setName(contentObject.get("name").getAsString());

        return team;
    }
}
