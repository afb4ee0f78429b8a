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

/**
 * Class to deserialise a substitution event {@link MatchEventSubstitution}
 */
public class MatchEventSubstitutionDeserializer implements JsonDeserializer<MatchEventSubstitution> {

    /**
     * Every key read here must be present: an absent key makes get() return null and the next call
     * throws. A JSON null makes getAsInt or getAsString throw.
     */
    @Override
    public MatchEventSubstitution deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {

        // Get the substitution event JSON element
        final JsonObject jsonObject_SubstitutionEvent = json.getAsJsonObject();

        // Creates the object that will be returned by this method
        MatchEventSubstitution substitutionEvent = new MatchEventSubstitution();

        // Create a temporary array list for the discussion events (associated with the substitution)
        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();

        // Initialise a Gson parser
        final Gson gson = UtilsParsers.getGsonCustomParser();

        // Fills the object fields based on the key names of it's respective JSON object
        substitutionEvent.setDbid(jsonObject_SubstitutionEvent.get("dbid").getAsInt());
        substitutionEvent.setType(jsonObject_SubstitutionEvent.get("type").getAsString());
        substitutionEvent.setMatchId(jsonObject_SubstitutionEvent.get("matchId").getAsInt());
        substitutionEvent.setHappenedAt(jsonObject_SubstitutionEvent.get("happenedAt").getAsLong());
        // The flags below all come from the one "type" string and compare it to distinct values,
        // so at most one of them is true. A type that matches none of them leaves all of them
        // false.
        substitutionEvent.setAsCard(jsonObject_SubstitutionEvent.get("type").getAsString().equals("card"));
        substitutionEvent.setAsGoal(jsonObject_SubstitutionEvent.get("type").getAsString().equals("goal"));
        // Only the exact value "H" marks the local team. Any other side value gives false.
        substitutionEvent.setIsLocalTeam(jsonObject_SubstitutionEvent.get("side").getAsString().equals("H"));
        substitutionEvent.setMatchTimeString(jsonObject_SubstitutionEvent.get("matchTimeString").getAsString());
        substitutionEvent.setAsPenalty(jsonObject_SubstitutionEvent.get("type").getAsString().equals("penalty"));
        substitutionEvent.setAsSub(jsonObject_SubstitutionEvent.get("type").getAsString().equals("substitution"));
        substitutionEvent.setAsDiscussion(jsonObject_SubstitutionEvent.get("type").getAsString().equals("comment"));

        // State events also represent penalty indicator events
        substitutionEvent.setAsState(jsonObject_SubstitutionEvent.get("type").getAsString().equals("state") || jsonObject_SubstitutionEvent.get("type").getAsString().equals("penalties"));

        // Nested objects go through the custom parser, not the context. An absent key gives null
        // here instead of throwing.
        substitutionEvent.setHomeTeam(gson.fromJson(jsonObject_SubstitutionEvent.get("homeTeam"), TeamMatch.class));
        substitutionEvent.setAwayTeam(gson.fromJson(jsonObject_SubstitutionEvent.get("awayTeam"), TeamMatch.class));
        substitutionEvent.setMatchTime(gson.fromJson(jsonObject_SubstitutionEvent.get("matchTime"), MatchTime.class));
        substitutionEvent.setPlayerOn(gson.fromJson(jsonObject_SubstitutionEvent.get("playerOn"), PlayerGoalScorer.class));
        substitutionEvent.setPlayerOff(gson.fromJson(jsonObject_SubstitutionEvent.get("playerOff"), PlayerGoalScorer.class));

        // Get the comments' array from the JSON element
        final JsonArray jsonArray_Comments = jsonObject_SubstitutionEvent.get("comments").getAsJsonArray();

        // Cycle through each comment found on the array and add them to the respective array
        for(final JsonElement jsonObject_Comment:jsonArray_Comments) {
            // "comments" must be an array. An empty array yields an empty list, never null, and
            // the order follows the JSON.
            arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_Comment, MatchEventDiscussion.class));
        }

        // Pass the comments array to the final substitution object
        substitutionEvent.setComments(arrayList_DiscussionEvents);

        // Return the parsed object
        return substitutionEvent;
    }
}
