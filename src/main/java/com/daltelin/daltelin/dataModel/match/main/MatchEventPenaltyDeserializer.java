/*
 * Turns one penalty event JSON object into a MatchEventPenalty. Scalar fields are read directly
 * with no null defaults, so each key used must be present and non-null, or a Gson exception is
 * thrown. The score is rebuilt from a two-element array into a Score. The taker and the comments
 * go through the shared Gson parser.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.match.sub.Score;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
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
 * Parsing Jobs for the Penalty Match Event
 */
public class MatchEventPenaltyDeserializer implements JsonDeserializer<MatchEventPenalty> {

    @Override
    public MatchEventPenalty deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();
        JsonObject jsonObject_PenaltyEvent = json.getAsJsonObject();
        MatchEventPenalty penaltyEvent = new MatchEventPenalty();
        Gson gson = UtilsParsers.getGsonCustomParser();

        // Basic data extraction
        penaltyEvent.setScored(jsonObject_PenaltyEvent.get("scored").getAsBoolean());
        penaltyEvent.setIndex(jsonObject_PenaltyEvent.get("index").getAsInt());
        penaltyEvent.setDbid(jsonObject_PenaltyEvent.get("dbid").getAsInt());
        penaltyEvent.setMatchId(jsonObject_PenaltyEvent.get("matchId").getAsInt());
        penaltyEvent.setHappenedAt(jsonObject_PenaltyEvent.get("happenedAt").getAsLong());
        // Only "H" marks the home side. Any other string, such as "A", gives false.
        penaltyEvent.setIsLocal(jsonObject_PenaltyEvent.get("side").getAsString().equals("H"));
        penaltyEvent.setType(jsonObject_PenaltyEvent.get("type").getAsString());

        // Convenience Booleans
        penaltyEvent.setAsCard(jsonObject_PenaltyEvent.get("type").getAsString().equals("card"));
        // This is the same type-to-flag mapping as in the goal and state deserializers: one flag
        // per type, except that "state" and "penalties" both set the state flag.
        penaltyEvent.setAsGoal(jsonObject_PenaltyEvent.get("type").getAsString().equals("goal"));
        penaltyEvent.setAsPenalty(jsonObject_PenaltyEvent.get("type").getAsString().equals("penalty"));
        penaltyEvent.setAsSub(jsonObject_PenaltyEvent.get("type").getAsString().equals("substitution"));
        penaltyEvent.setAsDiscussion(jsonObject_PenaltyEvent.get("type").getAsString().equals("comment"));
        penaltyEvent.setAsState(jsonObject_PenaltyEvent.get("type").getAsString().equals("state") || jsonObject_PenaltyEvent.get("type").getAsString().equals("penalties"));

        // Nested classes
        penaltyEvent.setTaker(gson.fromJson(jsonObject_PenaltyEvent.get("taker"), PlayerGoalScorer.class));

        // Explode score Arrays
        JsonArray jsonArray_Score = jsonObject_PenaltyEvent.get("score").getAsJsonArray();
        // The array must have at least two elements: index 0 is the home score and index 1 the
        // away score. For example, [3, 2] gives home "3" and away "2", because getAsString also
        // converts numbers. A shorter array throws.
        Score penaltyScore = new Score();
        penaltyScore.setHomeScore(jsonArray_Score.get(0).getAsString());
        penaltyScore.setAwayScore(jsonArray_Score.get(1).getAsString());
        penaltyEvent.setScore(penaltyScore);

        // Parse comments to MatchEventDiscussion objects through Gson and set the discussion on the event object
        JsonArray jsonArray_Comments = jsonObject_PenaltyEvent.get("comments").getAsJsonArray();
        // Unlike in the goal and state deserializers, comments are required here. An empty array
        // still sets an empty list on the event.
        for(JsonElement jsonObject_Comment : jsonArray_Comments) {
            arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_Comment, MatchEventDiscussion.class));
        }
        penaltyEvent.setComments(arrayList_DiscussionEvents);

        return penaltyEvent;
    }
}
