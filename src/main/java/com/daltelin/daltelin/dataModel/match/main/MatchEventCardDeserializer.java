/*
 * Builds a MatchEventCard from one card-event JSON object for Gson. It copies the ids and the
 * time, and turns the cardType and side strings into booleans. It derives the shared event-kind
 * flags from type with the same mapping the discussion deserializer uses. It then parses the
 * nested match time, teams and player through the shared parser and attaches any nested comments.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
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

public class MatchEventCardDeserializer implements JsonDeserializer<MatchEventCard> {

    @Override
    public MatchEventCard deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_CardEvent = json.getAsJsonObject();
        MatchEventCard cardEvent;
        cardEvent = new MatchEventCard();
        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();

        Gson gson = UtilsParsers.getGsonCustomParser();

        cardEvent.setDbid(jsonObject_CardEvent.get("dbid").getAsInt());
        cardEvent.setMatchId(jsonObject_CardEvent.get("matchId").getAsInt());
        cardEvent.setHappenedAt(jsonObject_CardEvent.get("happenedAt").getAsLong());
        cardEvent.setMatchPlayer(jsonObject_CardEvent.get("matchPlayer").getAsInt());
        // Each comparison is exact and case-sensitive: cardType "red" sets only isRed, while "Red"
        // sets none of the three.
        cardEvent.setIsFirstYellow(jsonObject_CardEvent.get("cardType").getAsString().equals("first-yellow"));
        cardEvent.setIsSecondYellow(jsonObject_CardEvent.get("cardType").getAsString().equals("second-yellow"));
        cardEvent.setIsRed(jsonObject_CardEvent.get("cardType").getAsString().equals("red"));
        cardEvent.setMatchTimeString(jsonObject_CardEvent.get("matchTimeString").getAsString());
        // Only the exact string "H" counts as the home side.
        cardEvent.setIsRecipientLocal((jsonObject_CardEvent.get("side").getAsString().equals("H")));

        // The raw type is kept and also split into flags. "state" and "penalties" both map to the
        // state flag, so a "penalties" event reports isState() true and isPenalty() false.
        cardEvent.setType(jsonObject_CardEvent.get("type").getAsString());
        cardEvent.setAsCard(jsonObject_CardEvent.get("type").getAsString().equals("card"));
        cardEvent.setAsGoal(jsonObject_CardEvent.get("type").getAsString().equals("goal"));
        cardEvent.setAsPenalty(jsonObject_CardEvent.get("type").getAsString().equals("penalty"));
        cardEvent.setAsSub(jsonObject_CardEvent.get("type").getAsString().equals("substitution"));
        cardEvent.setAsDiscussion(jsonObject_CardEvent.get("type").getAsString().equals("comment"));
        cardEvent.setAsState(jsonObject_CardEvent.get("type").getAsString().equals("state") || jsonObject_CardEvent.get("type").getAsString().equals("penalties"));

        cardEvent.setMatchTime(gson.fromJson(jsonObject_CardEvent.get("matchTime"), MatchTime.class));
        cardEvent.setHomeTeam(gson.fromJson(jsonObject_CardEvent.get("homeTeam"), TeamMatch.class));
        cardEvent.setAwayTeam(gson.fromJson(jsonObject_CardEvent.get("awayTeam"), TeamMatch.class));
        cardEvent.setPlayerLineUp(gson.fromJson(jsonObject_CardEvent.get("player"), PlayerLineUp.class));

        // The comments key is optional. Without it, setComments is never called and getComments()
        // stays null, while an empty array gives an empty list.
        if (jsonObject_CardEvent.has("comments")) {
            JsonArray jsonArray_Comments = jsonObject_CardEvent.get("comments").getAsJsonArray();
            for (JsonElement jsonObject_Comment : jsonArray_Comments) {
                // Each nested entry is parsed as a MatchEventDiscussion by the same shared parser.
                arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_Comment, MatchEventDiscussion.class));
            }
            cardEvent.setComments(arrayList_DiscussionEvents);
        }
        return cardEvent;
    }

}
