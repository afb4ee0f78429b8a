/*
 * Maps one penalty kick JSON object onto a PenaltyKick. Scalar members are copied one by one, the
 * taker goes to the default Gson as a PlayerOldLineUp, and the score array becomes a Score. Every
 * member read here must exist and be non-null: get returns null for a missing key, and the getAs
 * calls throw on JSON null.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.data.sources.api.json.GsonProvider;
import com.daltelin.daltelin.model.api.match.matchAttributes.Score;
import com.daltelin.daltelin.model.other.player.PlayerOldLineUp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PenaltyKickDeserializer implements JsonDeserializer<PenaltyKick> {

    @Override
    public PenaltyKick deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        PenaltyKick penaltyKick = new PenaltyKick();
        Gson gson = GsonProvider.getDefaultGson();

        //Load Stuff into Penality Kick
        penaltyKick.setDbid(jsonObject.get("dbid").getAsInt());
        penaltyKick.setIndex(jsonObject.get("index").getAsInt());
        penaltyKick.setMatchId(jsonObject.get("matchId").getAsInt());
        penaltyKick.setHappenedAt(jsonObject.get("happenedAt").getAsLong());
        penaltyKick.setSide(jsonObject.get("side").getAsString());
        penaltyKick.setType(jsonObject.get("type").getAsString());
        penaltyKick.setScored(jsonObject.get("scored").getAsBoolean());

        //Set taker
        penaltyKick.setTaker(gson.fromJson(jsonObject.get("taker"), PlayerOldLineUp.class));

        //Set PenalityScore
        JsonArray penalityScoreJsonArray = jsonObject.get("score").getAsJsonArray();
        Score score = new Score();
        score.setHome(penalityScoreJsonArray.get(0).getAsString());
        score.setAway(penalityScoreJsonArray.get(1).getAsString());
        penaltyKick.setPenaltyScore(score);

        return penaltyKick;
    }

}
