package com.daltelin.daltelin.dataModel.match.sub;

import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Class to deserialise a penalty shot placed during the penalty shootout {@link PenaltyKick}
 */
public class PenaltyKickDeserializer implements JsonDeserializer<PenaltyKick> {

    /**
     * Every scalar key must be present and non-null, or the read throws. An absent "taker" gives
     * null instead.
     */
    @Override
    public PenaltyKick deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the penalty kick event JSON element
        final JsonObject jsonObject_PenaltyKick = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final PenaltyKick penalty = new PenaltyKick();

        // Initialise a Gson parser
        final Gson gson = UtilsParsers.getGsonCustomParser();

        penalty.setDbid(jsonObject_PenaltyKick.get("dbid").getAsInt());
        penalty.setIndex(jsonObject_PenaltyKick.get("index").getAsInt());
        penalty.setMatchId(jsonObject_PenaltyKick.get("matchId").getAsInt());
        penalty.setHappenedAt(jsonObject_PenaltyKick.get("happenedAt").getAsLong());
        penalty.setSide(jsonObject_PenaltyKick.get("side").getAsString());
        penalty.setType(jsonObject_PenaltyKick.get("type").getAsString());
        penalty.setScored(jsonObject_PenaltyKick.get("scored").getAsBoolean());
        penalty.setTaker(gson.fromJson(jsonObject_PenaltyKick.get("taker"), PlayerLineUp.class));

        // Get the score array from the JSON element
        final JsonArray jsonArray_Score = jsonObject_PenaltyKick.get("score").getAsJsonArray();

        // Position 0 of the array is the home score and position 1 is away. An array with fewer
        // than two elements throws IndexOutOfBoundsException, and extra elements are ignored.
        // Values are kept as strings, so [3, 2] gives "3" and "2".
        final Score penaltyScore = new Score();

        // Fill the penalty score at this point
        penaltyScore.setHomeScore(jsonArray_Score.get(0).getAsString());
        penaltyScore.setAwayScore(jsonArray_Score.get(1).getAsString());

        // Set the score for the penalty
        penalty.setPenaltyScore(penaltyScore);

        return penalty;
    }
}
