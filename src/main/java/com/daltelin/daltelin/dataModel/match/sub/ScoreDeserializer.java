package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ScoreDeserializer implements JsonDeserializer<Score> {

    /**
     * Both sides are read as strings, so a numeric 2 becomes "2". A missing key or a JSON null
     * throws.
     */
    @Override
    public Score deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the scores JSON object
        final JsonObject jsonObject_Scores = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final Score score = new Score();

        // Fills the object fields based on the key names of it's respective JSON object
        score.setHomeScore(jsonObject_Scores.get("home").getAsString());
        score.setAwayScore(jsonObject_Scores.get("away").getAsString());

        // Return the parsed object
        return score;
    }
}
