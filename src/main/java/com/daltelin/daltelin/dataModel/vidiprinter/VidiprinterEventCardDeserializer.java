/*
 * Turns one JSON object into a VidiprinterEventCard. Scalar fields are read straight from their
 * keys with no null checks. A missing key makes `get` return null and fails at the getter call,
 * and an explicit JSON null throws from `getAsInt` or `getAsString`. Nested objects are handed to
 * the app's custom Gson parser, which yields null for a missing key instead of failing. The
 * `context` argument is not used.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VidiprinterEventCardDeserializer implements JsonDeserializer<VidiprinterEventCard> {
    @Override
    public VidiprinterEventCard deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {


        // We get the object inside the json tree
        JsonObject jsonObject_CardEvent = json.getAsJsonObject();

        // Built empty and filled field by field, so any field whose key is absent from this code
        // keeps its Java default.
        VidiprinterEventCard vidiprinterEventCard = new VidiprinterEventCard();

        // We get the Gson parser
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Base parameters
        vidiprinterEventCard.setDbid(jsonObject_CardEvent.get("dbid").getAsInt());
        vidiprinterEventCard.setType(jsonObject_CardEvent.get("type").getAsString());

        vidiprinterEventCard.setSide(jsonObject_CardEvent.get("side").getAsString());
        vidiprinterEventCard.setMatchId(jsonObject_CardEvent.get("matchId").getAsInt());
        vidiprinterEventCard.setCardType(jsonObject_CardEvent.get("cardType").getAsString());
        vidiprinterEventCard.setHappenedAt(jsonObject_CardEvent.get("happenedAt").getAsLong());
        vidiprinterEventCard.setMatchPlayer(jsonObject_CardEvent.get("matchPlayer").getAsInt());
        vidiprinterEventCard.setCompetitionId(jsonObject_CardEvent.get("competitionId").getAsInt());
        vidiprinterEventCard.setMatchTimeString(jsonObject_CardEvent.get("matchTimeString").getAsString());

        // Nested objects, parsed with the custom Gson parser
        vidiprinterEventCard.setRound(gson.fromJson(jsonObject_CardEvent.get("round"), Round.class));
        // The card's player comes from "player", whereas the goal deserializer reads its scorer
        // from "scoringPlayer".
        vidiprinterEventCard.setPlayerGoalScorer(gson.fromJson(jsonObject_CardEvent.get("player"), PlayerGoalScorer.class));
        vidiprinterEventCard.setHomeTeam(gson.fromJson(jsonObject_CardEvent.get("homeTeam"), TeamMatch.class));
        vidiprinterEventCard.setAwayTeam(gson.fromJson(jsonObject_CardEvent.get("awayTeam"), TeamMatch.class));
        vidiprinterEventCard.setMatchTime(gson.fromJson(jsonObject_CardEvent.get("matchTime"), MatchTime.class));

        return vidiprinterEventCard;
    }
}
