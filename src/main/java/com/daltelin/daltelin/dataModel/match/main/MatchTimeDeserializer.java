package com.daltelin.daltelin.dataModel.match.main;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchTimeDeserializer implements JsonDeserializer<MatchTime> {


    /**
     * Each key must be present, but a JSON null is accepted and stored as -1. For example,
     * {"state":1,"minutes":null,"extra":null} gives state 1, minutes -1 and extra -1.
     */
    @Override
    public MatchTime deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the match time element
        JsonObject jsonObject_MatchTime = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        MatchTime matchTime = new MatchTime();

        // Fills the object fields based on the key names of it's respective JSON object
        matchTime.setState(jsonObject_MatchTime.get("state").isJsonNull()?-1:jsonObject_MatchTime.get("state").getAsInt());
        matchTime.setMinutes(jsonObject_MatchTime.get("minutes").isJsonNull()?-1:jsonObject_MatchTime.get("minutes").getAsInt());
        // This is the same null-to-minus-one rule with the test inverted.
        matchTime.setExtra(!jsonObject_MatchTime.get("extra").isJsonNull()?jsonObject_MatchTime.get("extra").getAsInt():-1);

        // Return the parsed object
        return matchTime;
    }
}
