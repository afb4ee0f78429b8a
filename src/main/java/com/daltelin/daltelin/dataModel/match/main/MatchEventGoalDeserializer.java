/*
 * Turns one goal event JSON object into a MatchEventGoal. Flat fields are read by hand, with
 * defaults for JSON null. The type string is turned into the base class flags. Nested objects
 * (scorer, teams, match time, comments) go to the shared Gson parser from UtilsParsers.
 * JsonObject.get returns null for an absent key, so each key read without a has check must be
 * present, even if its value is null.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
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

public class MatchEventGoalDeserializer implements JsonDeserializer<MatchEventGoal> {


    @Override
    public MatchEventGoal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject_GoalEvent = json.getAsJsonObject();
        MatchEventGoal goalEvent = new MatchEventGoal();
        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Basic data extraction
        goalEvent.setDbid(jsonObject_GoalEvent.get("dbid").isJsonNull() ? 0 : jsonObject_GoalEvent.get("dbid").getAsInt());
        // Like dbid above, a null int here becomes 0, a null boolean false and a null string
        // empty. A value of the wrong JSON type still throws, for example getAsInt on a
        // non-numeric string.
        goalEvent.setMatchId(jsonObject_GoalEvent.get("matchId").isJsonNull() ? 0 : jsonObject_GoalEvent.get("matchId").getAsInt());
        goalEvent.setOwnGoal(!jsonObject_GoalEvent.get("ownGoal").isJsonNull() && jsonObject_GoalEvent.get("ownGoal").getAsBoolean());
        goalEvent.setReport(!jsonObject_GoalEvent.get("report").isJsonNull() && jsonObject_GoalEvent.get("report").getAsBoolean());
        goalEvent.setHomeGoals(jsonObject_GoalEvent.get("homeGoals").isJsonNull() ? "" : jsonObject_GoalEvent.get("homeGoals").getAsString());
        goalEvent.setAwayGoals(jsonObject_GoalEvent.get("awayGoals").isJsonNull() ? "" : jsonObject_GoalEvent.get("awayGoals").getAsString());
        goalEvent.setHappenedAt(jsonObject_GoalEvent.get("happenedAt").isJsonNull() ? 0 : jsonObject_GoalEvent.get("happenedAt").getAsLong());
        goalEvent.setMatchTimeString(jsonObject_GoalEvent.get("matchTimeString").isJsonNull() ? "" : jsonObject_GoalEvent.get("matchTimeString").getAsString());

        // Convenience booleans
        goalEvent.setAsCard(jsonObject_GoalEvent.get("type").getAsString().equals("card"));
        // The type key has no null guard and must hold a string. Each type sets one flag, except
        // that "state" and "penalties" both set the state flag. For example, type "penalties"
        // leaves asPenalty false and asState true, and an unknown type sets no flag.
        goalEvent.setAsGoal(jsonObject_GoalEvent.get("type").getAsString().equals("goal"));
        goalEvent.setAsPenalty(jsonObject_GoalEvent.get("type").getAsString().equals("penalty"));
        goalEvent.setType(jsonObject_GoalEvent.get("type").getAsString());
        goalEvent.setAsSub(jsonObject_GoalEvent.get("type").getAsString().equals("substitution"));
        goalEvent.setAsDiscussion(jsonObject_GoalEvent.get("type").getAsString().equals("comment"));
        goalEvent.setAsState(jsonObject_GoalEvent.get("type").getAsString().equals("state") || jsonObject_GoalEvent.get("type").getAsString().equals("penalties"));

        // Penalty & competitionID
        goalEvent.setPenalty(!jsonObject_GoalEvent.get("penalty").isJsonNull() && jsonObject_GoalEvent.get("penalty").getAsBoolean());
        // competitionId has no null guard, so a JSON null here throws instead of defaulting to 0.
        // Below, any scoringSide string other than "H", such as "A", gives an away goal.
        goalEvent.setCompetitionId(jsonObject_GoalEvent.get("competitionId").getAsInt());

        // If data null assume the local team scored
        goalEvent.setIsLocalGoal(jsonObject_GoalEvent.get("scoringSide").isJsonNull() || jsonObject_GoalEvent.get("scoringSide").getAsString().equals("H"));

        // Nested Classes, parsed with Gson
        goalEvent.setScorer(jsonObject_GoalEvent.get("scoringPlayer").isJsonNull() ? PlayerGoalScorer.getEmptyPlayer() : gson.fromJson(jsonObject_GoalEvent.get("scoringPlayer"), PlayerGoalScorer.class));
        // Gson returns null for a JSON null team or match time, leaving that field null. Only the
        // scorer above gets a non-null placeholder.
        goalEvent.setHomeTeam(gson.fromJson(jsonObject_GoalEvent.get("homeTeam"), TeamMatch.class));
        goalEvent.setAwayTeam(gson.fromJson(jsonObject_GoalEvent.get("awayTeam"), TeamMatch.class));
        goalEvent.setMatchTime(gson.fromJson(jsonObject_GoalEvent.get("matchTime"), MatchTime.class));

        // Explode comments if needed
        if(jsonObject_GoalEvent.has("comments")) {
            // Comments are set only when the key exists. If the key is absent, the base class
            // keeps its current comments value. A JSON null here throws because it is not an
            // array.
            JsonArray jsonArray_Comments = jsonObject_GoalEvent.get("comments").getAsJsonArray();
            for(JsonElement jsonObject_Comment : jsonArray_Comments) {
                // Each element is parsed on its own, so the list keeps the JSON array order.
                arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_Comment, MatchEventDiscussion.class));
            }
            goalEvent.setComments(arrayList_DiscussionEvents);
        }

        return goalEvent;
    }
}
