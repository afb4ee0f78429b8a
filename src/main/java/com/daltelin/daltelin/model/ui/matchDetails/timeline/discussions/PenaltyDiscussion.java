/*
 * Extends a penalty timeline event with the replies posted about it, which are attached after
 * construction through setReplies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.model.api.MatchEventPenalty;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventPenalty;

import java.util.ArrayList;

public class PenaltyDiscussion extends TimelineEventPenalty {

    private ArrayList<DiscussionReply> mReplies;
    
    /**
     * Package-private; the taking player may be null when the factory cannot resolve it.
     */
    PenaltyDiscussion(@NonNull MatchEventPenalty penalty, @Nullable UIPlayer takingPlayer) {
        super(penalty, takingPlayer);
    }

    public ArrayList<DiscussionReply> getReplies() {
        return mReplies;
    }

    public void setReplies(ArrayList<DiscussionReply> replies) {
        // The list is stored as given, not copied.
        mReplies = replies;
    }

    /**
     * A null list and an empty list both count as no replies.
     */
    public boolean hasReplies() {
        return mReplies != null && mReplies.size() != 0;
    }

}
