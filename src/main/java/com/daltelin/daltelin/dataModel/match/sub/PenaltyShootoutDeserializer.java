package com.daltelin.daltelin.dataModel.match.sub;

import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Class to deserialise a penalty shootout event block {@link PenaltyShootout}
 */
public class PenaltyShootoutDeserializer implements JsonDeserializer<PenaltyShootout> {

    /**
     * An empty object only sets hasHappened to false. The global score and both lists then stay
     * null, so callers must check hasHappened before using them.
     */
    @Override
    public PenaltyShootout deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the penalty shootout JSON object
        final JsonObject jsonObject_PenaltyShootout = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        final PenaltyShootout penaltyShootout = new PenaltyShootout();

        // Initialise a Gson parser
        final Gson gson = UtilsParsers.getGsonCustomParser();

        // An empty penalties segment means no penalties have happened
        if (!jsonObject_PenaltyShootout.toString().equals("{}")) {

            // The test compares the serialised text with "{}". Any key at all, even an unrelated
            // one, counts as a shootout, and then "score", "home" and "away" all become required.
            penaltyShootout.setHasHappened(true);

            // "score" must be a JSON object here, not the two-element array that each kick uses.
            penaltyShootout.setGlobalScore(gson.fromJson(jsonObject_PenaltyShootout.get("score").getAsJsonObject(), Score.class));

            // Get the penalties array for both the home and away sides from the JSON element
            final JsonArray jsonArray_PenaltyShootoutHome = jsonObject_PenaltyShootout.get("home").getAsJsonArray();
            // Both sides must be arrays. An empty array yields an empty list, not null.
            final JsonArray jsonArray_PenaltyShootoutAway = jsonObject_PenaltyShootout.get("away").getAsJsonArray();

            // Initialise two array list to keep track of home and away side penalty kicks
            final ArrayList<PenaltyKick> arrayList_PenaltiesHome = new ArrayList<>(jsonArray_PenaltyShootoutHome.size());
            final ArrayList<PenaltyKick> arrayList_PenaltiesAway = new ArrayList<>(jsonArray_PenaltyShootoutAway.size());

            // Cycle through each home side penalty and add them to their respective array
            for(final JsonElement jsonElement_PenaltyKickHome: jsonArray_PenaltyShootoutHome) {

                // Each kick goes through the same custom parser, so its score array must hold at
                // least two elements.
                arrayList_PenaltiesHome.add(gson.fromJson(jsonElement_PenaltyKickHome, PenaltyKick.class));
            }

            // Cycle through each away side penalty and add them to their respective array
            for(final JsonElement jsonElement_PenaltyKickAway: jsonArray_PenaltyShootoutAway) {

                arrayList_PenaltiesAway.add(gson.fromJson(jsonElement_PenaltyKickAway, PenaltyKick.class));
            }

            // Set the both home and away sides penalties to the descriptor object
            penaltyShootout.setArrayList_PenaltyKickHome(arrayList_PenaltiesHome);
            penaltyShootout.setArrayList_PenaltyKickAway(arrayList_PenaltiesAway);

        } else {

            // Mark the descriptor as having no penalties
            penaltyShootout.setHasHappened(false);
        }

        // Return the parsed object
        return penaltyShootout;
    }
}
