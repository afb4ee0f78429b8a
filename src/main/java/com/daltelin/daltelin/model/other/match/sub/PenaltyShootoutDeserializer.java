/*
 * Builds a PenaltyShootoutOld from a shootout JSON object. An empty object means no shootout, and
 * the result returns early with hasHappened false and the score and both lists null. Otherwise the
 * score object goes through the default Gson. The home and away arrays are mapped kick by kick to
 * PenaltyKick, in array order, into two lists set on the result.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.daltelin.daltelin.model.api.match.matchAttributes.Score;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PenaltyShootoutDeserializer implements JsonDeserializer<PenaltyShootoutOld> {

    @Override
    public PenaltyShootoutOld deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        PenaltyShootoutOld penaltyShootoutOld = new PenaltyShootoutOld();
        Gson gson = GsonProvider.getDefaultGson();

        //Set boolean if a shootout has happened at all for this match
        if (!jsonObject.toString().equals("{}")) {
            penaltyShootoutOld.setHasHappened(true);
        } else {
            penaltyShootoutOld.setHasHappened(false);
            return penaltyShootoutOld;
        }


        //Set PenaltyScore
        JsonObject penaltyScoreObject = jsonObject.get("score").getAsJsonObject();
        Score penaltyScore = gson.fromJson(penaltyScoreObject, Score.class);
        penaltyShootoutOld.setScore(penaltyScore);

        //Set and Load penalties for the two teams, respectivly
        JsonArray penaltyKicksHome = jsonObject.get("home").getAsJsonArray();
        JsonArray penaltyKicksAway = jsonObject.get("away").getAsJsonArray();
        // The lists are presized to the array lengths. An empty array yields an empty list, not
        // null.
        ArrayList<PenaltyKick> penaltiesHome = new ArrayList<>(penaltyKicksHome.size());
        ArrayList<PenaltyKick> penaltiesAway = new ArrayList<>(penaltyKicksAway.size());

        for (JsonElement penalty : penaltyKicksHome) {
            PenaltyKick currentPenalty = gson.fromJson(penalty, PenaltyKick.class);
            penaltiesHome.add(currentPenalty);
        }

        for (JsonElement penalty : penaltyKicksAway) {
            PenaltyKick currentPenalty = gson.fromJson(penalty, PenaltyKick.class);
            penaltiesAway.add(currentPenalty);
        }

        penaltyShootoutOld.setArrayList_PenaltyKickHome(penaltiesHome);
        penaltyShootoutOld.setArrayList_PenaltyKickAway(penaltiesAway);


        return penaltyShootoutOld;
    }

}
