/*
 * Builds one MatchEventDiscussion from a comment JSON object: its id, time, message text, type
 * string and derived kind flags, the user who posted it, and any replies. Each reply is parsed
 * with the same shared Gson call as a MatchEventDiscussion, so the result is a tree of discussion
 * entries.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.user.User;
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

public class MatchEventDiscussionDeserializer implements JsonDeserializer<MatchEventDiscussion> {

    @Override
    public MatchEventDiscussion deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject_Comment = json.getAsJsonObject();
        MatchEventDiscussion discussionEvent;
        discussionEvent = new MatchEventDiscussion();
        ArrayList<MatchEventDiscussion> arrayList_DiscussionEvents = new ArrayList<>();

        Gson gson = UtilsParsers.getGsonCustomParser();

        discussionEvent.setDbid(jsonObject_Comment.get("dbid").getAsInt());
        discussionEvent.setHappenedAt(jsonObject_Comment.get("happenedAt").getAsLong());
        discussionEvent.setMessage(jsonObject_Comment.get("message").getAsString());
        // These flags use the same type mapping as for cards: "comment" sets the discussion flag,
        // "state" or "penalties" sets the state flag, and an unknown type sets none.
        discussionEvent.setAsCard(jsonObject_Comment.get("type").getAsString().equals("card"));
        discussionEvent.setAsGoal(jsonObject_Comment.get("type").getAsString().equals("goal"));
        discussionEvent.setAsPenalty(jsonObject_Comment.get("type").getAsString().equals("penalty"));
        discussionEvent.setType(jsonObject_Comment.get("type").getAsString());
        discussionEvent.setAsSub(jsonObject_Comment.get("type").getAsString().equals("substitution"));
        discussionEvent.setAsDiscussion(jsonObject_Comment.get("type").getAsString().equals("comment"));
        discussionEvent.setAsState(jsonObject_Comment.get("type").getAsString().equals("state") || jsonObject_Comment.get("type").getAsString().equals("penalties"));
        discussionEvent.setUser(gson.fromJson(jsonObject_Comment.get("user"), User.class));

        // Replies are optional; without a "comments" key the list is left null rather than empty,
        // which is the same rule the card deserializer follows.
        if (jsonObject_Comment.has("comments")) {
            JsonArray jsonArray_Comments = jsonObject_Comment.get("comments").getAsJsonArray();
            for (JsonElement jsonObject_CommentInsideComment : jsonArray_Comments) {
                arrayList_DiscussionEvents.add(gson.fromJson(jsonObject_CommentInsideComment, MatchEventDiscussion.class));
            }
            discussionEvent.setComments(arrayList_DiscussionEvents);
        }
        return discussionEvent;
    }

}
