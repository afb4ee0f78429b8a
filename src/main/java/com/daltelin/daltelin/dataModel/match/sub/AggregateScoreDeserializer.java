package com.daltelin.daltelin.dataModel.match.sub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class AggregateScoreDeserializer implements JsonDeserializer<AggregateScore> {

    /**
     * Both keys are required and must be numeric. Unlike MatchTime, a JSON null here throws
     * instead of becoming -1. A numeric string such as "2" is still read as 2.
     */
    @Override
    public AggregateScore deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the aggregates score JSON object
        JsonObject jsonObject_AggregateScore = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        AggregateScore mAggregateScore = new AggregateScore();

        // Fills the object fields based on the key names of it's respective JSON object
        mAggregateScore.setHomeTeamScore(jsonObject_AggregateScore.get("home").getAsInt());
        mAggregateScore.setAwayTeamScore(jsonObject_AggregateScore.get("away").getAsInt());

        // Return the parsed object
        return mAggregateScore;
    }
}
