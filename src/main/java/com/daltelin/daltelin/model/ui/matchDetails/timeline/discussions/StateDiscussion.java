/*
 * Extends a match-state timeline event with the replies posted about it, which are attached
 * through setReplies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import androidx.annotation.NonNull;

import com.daltelin.daltelin.model.api.MatchEventState;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventState;

import java.util.ArrayList;

public class StateDiscussion extends TimelineEventState {

    private ArrayList<DiscussionReply> mReplies;

    /**
     * Takes no player, unlike the other discussion types; it is package-private.
     */
    StateDiscussion(@NonNull MatchEventState state) {
        super(state);
    }

    public ArrayList<DiscussionReply> getReplies() {
        return mReplies;
    }

    public void setReplies(ArrayList<DiscussionReply> replies) {
        mReplies = replies;
    }

    /**
     * A null list and an empty list both count as no replies.
     */
    public boolean hasReplies() {
        return mReplies != null && mReplies.size() != 0;
    }

}
