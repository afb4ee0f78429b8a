/*
 * Extends a goal timeline event with the replies posted about it, which are attached after
 * construction through setReplies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.model.api.MatchEventGoal;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGoal;

import java.util.ArrayList;

public class GoalDiscussion extends TimelineEventGoal {

    private ArrayList<DiscussionReply> mComments;

    /**
     * Package-private; the scorer and the assister may each be null.
     */
    GoalDiscussion(@NonNull MatchEventGoal goal, @Nullable UIPlayer scoringPlayer, @Nullable UIPlayer
            assistingPlayer) {
        super(goal, scoringPlayer, assistingPlayer);
    }

    public ArrayList<DiscussionReply> getReplies() {
        return mComments;
    }

    public void setReplies(ArrayList<DiscussionReply> comments) {
        // The list is stored as given, not copied.
        mComments = comments;
    }

    /**
     * A null list and an empty list both count as no replies.
     */
    public boolean hasReplies() {
        return mComments != null && mComments.size() != 0;
    }

}
