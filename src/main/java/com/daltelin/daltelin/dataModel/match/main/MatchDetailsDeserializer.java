/*
 * Turns one match JSON object into a MatchDetails for Gson. Scalar fields are read directly from
 * the object. Nested objects (teams, competition, round, dismissals, shootout, aggregate score,
 * venue and each line-up entry) go through the Gson returned by
 * UtilsParsers.getGsonCustomParser(). Each match event goes through FactoryMatchEvents, which may
 * return null to drop that entry.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.competition.Competition;
import com.daltelin.daltelin.dataModel.match.sub.AggregateScore;
import com.daltelin.daltelin.dataModel.match.sub.Dismissals;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootout;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.factories.FactoryMatchEvents;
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

public class MatchDetailsDeserializer implements JsonDeserializer<MatchDetails> {

    @Override
    public MatchDetails deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_MatchDetails = json.getAsJsonObject();
        MatchDetails matchDetails;
        matchDetails = new MatchDetails();
        ArrayList<PlayerLineUp> arrayList_HomePlayerLineUps = new ArrayList<>();
        ArrayList<PlayerLineUp> arrayList_AwayPlayerLineUps = new ArrayList<>();
        ArrayList<MatchEvent> arrayList_MatchEvents = new ArrayList<>();

        // Fetched once per call and reused for every nested fromJson below.
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Each key read with get(...).getAs... must be present and hold a value of the right kind;
        // only currentStateStart, nextState and aggregateScore are checked for JSON null.
        matchDetails.setDbid(jsonObject_MatchDetails.get("dbid").getAsInt());
        matchDetails.setAwayGoals(jsonObject_MatchDetails.get("awayGoals").getAsString());
        matchDetails.setStart(jsonObject_MatchDetails.get("start").getAsLong());
        matchDetails.setHomeGoals(jsonObject_MatchDetails.get("homeGoals").getAsString());
        matchDetails.setExtraTimeHasHappened(jsonObject_MatchDetails.get("extraTimeHasHappened").getAsBoolean());
        matchDetails.setResult(jsonObject_MatchDetails.get("isResult").getAsBoolean());
        matchDetails.setGoToExtraTime(jsonObject_MatchDetails.get("goToExtraTime").getAsBoolean());
        matchDetails.setCurrentState(jsonObject_MatchDetails.get("currentState").getAsInt());
        // A JSON null becomes -1 for both currentStateStart and nextState; for example
        // {"nextState": null} gives getNextState() == -1, while {"nextState": 3} gives 3.
        matchDetails.setCurrentStateStart(jsonObject_MatchDetails.get("currentStateStart").isJsonNull() ? -1 : jsonObject_MatchDetails.get("currentStateStart").getAsLong());
        matchDetails.setNextState(jsonObject_MatchDetails.get("nextState").isJsonNull() ? -1 : jsonObject_MatchDetails.get("nextState").getAsInt());
        matchDetails.setHomeTeam(gson.fromJson(jsonObject_MatchDetails.get("homeTeam"), TeamMatch.class));
        matchDetails.setAwayTeam(gson.fromJson(jsonObject_MatchDetails.get("awayTeam"), TeamMatch.class));
        matchDetails.setCompetition(gson.fromJson(jsonObject_MatchDetails.get("competition"), Competition.class));
        matchDetails.setRound(gson.fromJson(jsonObject_MatchDetails.get("round"), Round.class));
        matchDetails.setDismissals(gson.fromJson(jsonObject_MatchDetails.get("dismissals"), Dismissals.class));
        matchDetails.setPenaltyShootout(gson.fromJson(jsonObject_MatchDetails.get("penaltyShootout"), PenaltyShootout.class));
        // A null aggregateScore is stored as a Java null, and the flag on the next line comes from
        // the same null test, so after this method the flag and the object agree.
        matchDetails.setAggregateScore(jsonObject_MatchDetails.get("aggregateScore").isJsonNull() ? null : gson.fromJson(jsonObject_MatchDetails.get("aggregateScore"), AggregateScore.class));
        matchDetails.setHasAggregateScores(!jsonObject_MatchDetails.get("aggregateScore").isJsonNull());
        matchDetails.setVenue(gson.fromJson(jsonObject_MatchDetails.get("venue"), Venue.class));

        // homePlayers must be a JSON array; an empty array yields an empty list, not null, and the
        // away players below follow the same rule.
        JsonArray jsonArray_HomePlayers = jsonObject_MatchDetails.getAsJsonArray("homePlayers");
        for (JsonElement jsonElement_Player : jsonArray_HomePlayers) {
            arrayList_HomePlayerLineUps.add(gson.fromJson(jsonElement_Player, PlayerLineUp.class));
        }
        matchDetails.setHomePlayerLineUps(arrayList_HomePlayerLineUps);

        JsonArray jsonArray_AwayPlayers = jsonObject_MatchDetails.getAsJsonArray("awayPlayers");
        for (JsonElement jsonElement_Player : jsonArray_AwayPlayers) {
            arrayList_AwayPlayerLineUps.add(gson.fromJson(jsonElement_Player, PlayerLineUp.class));
        }
        matchDetails.setAwayPlayerLineUps(arrayList_AwayPlayerLineUps);

        // The key here is the lowercase "matchevents". Entries the factory returns as null are
        // skipped, so the list can be shorter than the array: three entries with one unmapped give
        // two events.
        JsonArray jsonArray_MatchEvents = jsonObject_MatchDetails.getAsJsonArray("matchevents");
        for (JsonElement jsonElement_MatchEvent : jsonArray_MatchEvents) {
            MatchEvent matchEvent = FactoryMatchEvents.getMatchEvent(jsonElement_MatchEvent);
            if (matchEvent != null) arrayList_MatchEvents.add(matchEvent);
        }
        matchDetails.setArrayList_MatchEvents(arrayList_MatchEvents);

        return matchDetails;
    }

}
