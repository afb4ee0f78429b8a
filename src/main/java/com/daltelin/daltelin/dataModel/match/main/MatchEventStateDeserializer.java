/*
 * Turns one state event JSON object into a MatchEventState. Scalar fields are read with no null
 * handling, so each must be present and non-null, or the parse throws. Teams and match time go
 * through the shared Gson parser, which yields null for a JSON null. Comments are parsed only when
 * the key exists.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.team.TeamMatch;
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
 * Parsing Jobs for the MatchEventState class
 */
public class MatchEventStateDeserializer implements JsonDeserializer<MatchEventState> {
    @Override
    public MatchEventState deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_StateEvent = json.getAsJsonObject();
        MatchEventState stateEvent = new MatchEventState();
        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Basic data extraction
        stateEvent.setDbid(jsonObject_StateEvent.get("dbid").getAsInt());
        stateEvent.setType(jsonObject_StateEvent.get("type").getAsString());
        stateEvent.setMatchId(jsonObject_StateEvent.get("matchId").getAsInt());
        stateEvent.setHomeGoals(jsonObject_StateEvent.get("homeGoals").getAsString());
        stateEvent.setAwayGoals(jsonObject_StateEvent.get("awayGoals").getAsString());
        stateEvent.setHappenedAt(jsonObject_StateEvent.get("happenedAt").getAsLong());
        // stateCode and report throw on a JSON null, whereas the goal deserializer defaults such
        // values.
        stateEvent.setStateCode(jsonObject_StateEvent.get("stateCode").getAsInt());
        stateEvent.setReport(jsonObject_StateEvent.get("report").getAsBoolean());

        // Convenience Booleans
        stateEvent.setAsCard(jsonObject_StateEvent.get("type").getAsString().equals("card"));
        stateEvent.setAsGoal(jsonObject_StateEvent.get("type").getAsString().equals("goal"));
        // This setter sits among the type flags but does not depend on them. Each setter reads the
        // JSON directly, so their order does not matter.
        stateEvent.setMatchTimeString(jsonObject_StateEvent.get("matchTimeString").getAsString());
        stateEvent.setAsPenalty(jsonObject_StateEvent.get("type").getAsString().equals("penalty"));
        stateEvent.setAsSub(jsonObject_StateEvent.get("type").getAsString().equals("substitution"));
        stateEvent.setAsDiscussion(jsonObject_StateEvent.get("type").getAsString().equals("comment"));
        // A "penalties" event is also flagged as a state, so both types end with asState true.
        stateEvent.setAsState(jsonObject_StateEvent.get("type").getAsString().equals("state") || jsonObject_StateEvent.get("type").getAsString().equals("penalties"));

        // Nested Classes, parsed with Gson
        stateEvent.setHomeTeam(gson.fromJson(jsonObject_StateEvent.get("homeTeam"), TeamMatch.class));
        stateEvent.setAwayTeam(gson.fromJson(jsonObject_StateEvent.get("awayTeam"), TeamMatch.class));
        stateEvent.setMatchTime(gson.fromJson(jsonObject_StateEvent.get("matchTime"), MatchTime.class));

        // Explode comments if needed
        if(jsonObject_StateEvent.has("comments")) {
            // When comments is present it must be an array. If it is absent, setComments is never
            // called for this event.
            JsonArray jsonArray_Comments = jsonObject_StateEvent.get("comments").getAsJsonArray();
            for(JsonElement jsonObject_Comment : jsonArray_Comments) {
                // Each comment element is parsed into a MatchEventDiscussion in array order.
                arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_Comment, MatchEventDiscussion.class));
            }
            stateEvent.setComments(arrayList_DiscussionEvents);
        }

        return stateEvent;
    }
}
