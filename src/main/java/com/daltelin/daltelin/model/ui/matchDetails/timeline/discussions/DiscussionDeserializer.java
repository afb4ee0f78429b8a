/*
 * Shared base for the discussion deserializers, turning the comments, users and teams held by an
 * AMFactory into a time-sorted list of DiscussionReply.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.model.api.AMFactory;
import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.model.api.TeamAMLegacy;
import com.daltelin.daltelin.model.api.User;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.parcel.ParcelableSparseArray;

import java.util.ArrayList;
import java.util.Collections;

public class DiscussionDeserializer {

    /**
     * Pairs each comment with its author and the author's favourite team, then sorts the replies
     * oldest first. When isFirstItemHeader is true, the comment at position 0 is skipped; for
     * example, three comments give two replies.
     */
    protected static ArrayList<DiscussionReply> getReplies(@NonNull AMFactory factory,
            boolean isFirstItemHeader) {

        ParcelableSparseArray<User> users = factory.getOldUsers();
        SparseArray<TeamAMLegacy> teams = factory.getTeams();
        ParcelableSparseArray<CommentAM> comments = factory.getComments();
        int size = comments.size();

        ArrayList<DiscussionReply> comments_array = new ArrayList<>(size);

        int startingIndex = isFirstItemHeader ? 1 : 0;
        for (int i = startingIndex; i < size; i++) {
            CommentAM comment = comments.valueAt(i);
            User user = users.get(comment.getAuthorId());

            // A favourite team id missing from the teams array gives null, which UserReply turns
            // into an empty team name.
            UserReply userReply = new UserReply(user, teams.get(user.getFavouriteTeamId()));
            DiscussionReply item = new DiscussionReply(comment, userReply);
            comments_array.add(item);
        }

        // Sorting here makes the result independent of the order in which the factory returned the
        // comments.
        Collections.sort(comments_array, DiscussionReply.Comparators.HAPPENED_AT);

        return comments_array;
    }
}
