/*
 * Builds a Match from one JSON object. It reads flat values with direct getAs calls and parses
 * nested objects with the shared custom Gson parser. Flat keys are required, and a missing one
 * throws a NullPointerException. Nested keys may be missing or null. Two state fields and the
 * aggregate score handle JSON null explicitly.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.match.sub.AggregateScore;
import com.daltelin.daltelin.dataModel.match.sub.Dismissals;
import com.daltelin.daltelin.dataModel.match.sub.MatchCompetition;
import com.daltelin.daltelin.dataModel.match.sub.Outcome;
import com.daltelin.daltelin.dataModel.match.sub.PenaltyShootout;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.match.sub.Season;
import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MatchDeserializer implements JsonDeserializer<Match> {

    @Override
    public Match deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final Match match = new Match();

        // Nested objects use this parser rather than the context argument, so the nested types are
        // decoded by whatever adapters it has registered.
        final Gson gson = UtilsParsers.getGsonCustomParser();

        match.setDbid(jsonObject.get("dbid").getAsInt());
        match.setStart(jsonObject.get("start").getAsLong());

        // Goals are read as strings. A JSON number such as 2 becomes "2".
        match.setAwayGoals(jsonObject.get("awayGoals").getAsString());
        match.setHomeGoals(jsonObject.get("homeGoals").getAsString());
        match.setGoToExtraTime(jsonObject.get("goToExtraTime").getAsBoolean());
        match.setExtraTimeHasHappened(jsonObject.get("extraTimeHasHappened").getAsBoolean());

        match.setCurrentState(jsonObject.get("currentState").getAsInt());
        // A JSON null becomes -1 here rather than throwing. A key that is missing entirely still
        // throws a NullPointerException, because get returns null before the isJsonNull check.
        match.setCurrentStateStart(jsonObject.get("currentStateStart").isJsonNull() ? -1 : jsonObject.get("currentStateStart").getAsLong());
        match.setNextState(jsonObject.get("nextState").isJsonNull() ? -1 : jsonObject.get("nextState").getAsInt());

        // If a nested key is absent, get returns null and Gson.fromJson returns null for a null
        // element. The field is then null rather than an exception being thrown.
        match.setHomeTeam(gson.fromJson(jsonObject.get("homeTeam"), TeamMatch.class));
        match.setAwayTeam(gson.fromJson(jsonObject.get("awayTeam"), TeamMatch.class));
        match.setCompetition(gson.fromJson(jsonObject.get("competition"), MatchCompetition.class));
        match.setRound(gson.fromJson(jsonObject.get("round"), Round.class));
        match.setDismissals(gson.fromJson(jsonObject.get("dismissals"), Dismissals.class));
        // The aggregate score is checked for JSON null first. The flag on the next line is set
        // from the same check, so the two never disagree on whether a score exists.
        match.setAggregateScore(jsonObject.get("aggregateScore").isJsonNull()
                ? null
                : gson.fromJson(jsonObject.get("aggregateScore"), AggregateScore.class));
        match.setHasAggregateScores(!jsonObject.get("aggregateScore").isJsonNull());
        match.setPenaltyShootout(gson.fromJson(jsonObject.get("penaltyShootout"), PenaltyShootout.class));
        match.setSeason(gson.fromJson(jsonObject.get("season"), Season.class));
        match.setVenue(gson.fromJson(jsonObject.get("venue"), Venue.class));
        match.setOutcome(gson.fromJson(jsonObject.get("outcome"), Outcome.class));

        // limitedCoverage is required and must be a boolean.
        match.setIsLimitedCoverage(jsonObject.get("limitedCoverage").getAsBoolean());

        return match;
    }
}
