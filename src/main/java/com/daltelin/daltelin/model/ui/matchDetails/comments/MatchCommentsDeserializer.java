package com.daltelin.daltelin.model.ui.matchDetails.comments;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.model.api.User;
import com.daltelin.daltelin.parcel.ParcelableSparseArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Deserializes a match comments response for use in the match details UI
 */
public class MatchCommentsDeserializer implements JsonDeserializer<MatchComments> {

    /**
     * Builds one MatchCommentUIM per comment in the response, then orders the list by the user's
     * saved sort preference.
     */
    @Override
    public MatchComments deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // We'll create models from the API response
        final AMFactory amFactory = new AMFactory(json.getAsJsonObject());

        // API response data
        final ParcelableSparseArray<CommentAM> commentAMSparseArray = amFactory.getComments();

        // Number of comments to determine list size
        final int numOfComments = commentAMSparseArray.size();

        // Full list of match comments
        final ArrayList<MatchCommentUIM> matchCommentUIMArrayList = new ArrayList<>(numOfComments);

        MatchCommentUser commentAuthor = null;

        // loop through all comments and build the model objects
        for (int i = 0; i < numOfComments; i++) {

            // Cache reference to comment model object
            final CommentAM commentAM = commentAMSparseArray.valueAt(i);
            // The author is looked up by the comment's author id among the users in the same
            // response.
            final User oldUser = amFactory.getOldUser(commentAM.getAuthorId());

            if (oldUser == null) continue;

            commentAuthor = new MatchCommentUser(oldUser);

            matchCommentUIMArrayList.add(new MatchCommentUIM(commentAM, commentAuthor));
        }

        // Sort the final list before returning
        MatchCommentsUtil.sort(matchCommentUIMArrayList);

        // The list was sorted in place, so the return value of sort is not needed here.
        return new MatchComments(matchCommentUIMArrayList);
    }
}
