/*
 * Turns one JSON object into a VidiprinterEventState. It reads ids, report flag, state code, goal
 * strings, timestamp and match-time text straight from their keys with no null checks, so a
 * missing key or an explicit JSON null throws. Round, teams and match time are parsed with the
 * app's custom Gson parser, and the `context` argument is unused.
 */
package com.daltelin.daltelin.dataModel.vidiprinter;

import com.daltelin.daltelin.dataModel.match.main.MatchTime;
import com.daltelin.daltelin.dataModel.match.sub.Round;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.utils.UtilsParsers;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class VidiprinterEventStateDeserializer implements JsonDeserializer<VidiprinterEventState> {
    @Override
    public VidiprinterEventState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // We get the object inside the json tree
        JsonObject jsonObject_StateEvent = json.getAsJsonObject();

        // Filled field by field. Setters such as `setReport` and `setStateCode` come from the
        // state event type, not from the base event.
        VidiprinterEventState vidiprinterEventSate = new VidiprinterEventState();

        // We get the Gson parser
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Base parameters
        vidiprinterEventSate.setDbid(jsonObject_StateEvent.get("dbid").getAsInt());
        vidiprinterEventSate.setType(jsonObject_StateEvent.get("type").getAsString());
        vidiprinterEventSate.setMatchId(jsonObject_StateEvent.get("matchId").getAsInt());
        vidiprinterEventSate.setReport(jsonObject_StateEvent.get("report").getAsBoolean());
        // The state code is read as an int. Its meaning is not interpreted here, and it is stored
        // as given.
        vidiprinterEventSate.setStateCode(jsonObject_StateEvent.get("stateCode").getAsInt());
        // Goal counts stay strings, so "2" is stored as text rather than converted to a number.
        vidiprinterEventSate.setHomeGoals(jsonObject_StateEvent.get("homeGoals").getAsString());
        vidiprinterEventSate.setAwayGoals(jsonObject_StateEvent.get("awayGoals").getAsString());
        vidiprinterEventSate.setHappenedAt(jsonObject_StateEvent.get("happenedAt").getAsLong());
        vidiprinterEventSate.setCompetitionId(jsonObject_StateEvent.get("competitionId").getAsInt());
        vidiprinterEventSate.setMatchTimeString(jsonObject_StateEvent.get("matchTimeString").getAsString());

        // Nested objects, parsed with the custom Gson parser
        vidiprinterEventSate.setRound(gson.fromJson(jsonObject_StateEvent.get("round"), Round.class));
        vidiprinterEventSate.setHomeTeam(gson.fromJson(jsonObject_StateEvent.get("homeTeam"), TeamMatch.class));
        vidiprinterEventSate.setAwayTeam(gson.fromJson(jsonObject_StateEvent.get("awayTeam"), TeamMatch.class));
        vidiprinterEventSate.setMatchTime(gson.fromJson(jsonObject_StateEvent.get("matchTime"), MatchTime.class));

        return vidiprinterEventSate;
    }
}
