package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * All three keys are required. A JSON null for dbid, hasLeagueTable or name throws.
 */
public class RoundDeserializer implements JsonDeserializer<Round> {

    @Override
    public Round deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the round JSON object
        final JsonObject jsonObject_Round = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final Round round = new Round();

        // Fills the object fields based on the key names of it's respective JSON object
        round.setDbid(jsonObject_Round.get("dbid").getAsInt());
        round.setHasLeagueTable(jsonObject_Round.get("hasLeagueTable").getAsBoolean());
        round.setName(jsonObject_Round.get("name").getAsString());

        // Return the parsed object
        return round;
    }
}
