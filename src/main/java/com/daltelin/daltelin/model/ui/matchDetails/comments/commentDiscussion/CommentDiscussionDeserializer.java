/*
 * Turns a JSON response into a CommentDiscussion: it wraps the object in an AMFactory, takes the
 * first parsed comment and its author, and attaches the replies built by the inherited getReplies
 * helper.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CommentDiscussionDeserializer extends DiscussionDeserializer implements JsonDeserializer<CommentDiscussion> {

    @Override
    public CommentDiscussion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        AMFactory factory = new AMFactory(json.getAsJsonObject());

        // Only the comment at index 0 is used; any further comments in the response are ignored.
        CommentAM commentAM = factory.getComments().valueAt(0);
        MatchCommentUser user =
                new MatchCommentUser(
                        factory.getOldUser(commentAM.getAuthorId())
                );

        CommentDiscussion commentDiscussion = new CommentDiscussion(commentAM, user);
        // Replies are set after construction, so the discussion has no reply list until this line
        // runs.
        commentDiscussion.setComments(getReplies(factory, true));

        return commentDiscussion;
    }

}
