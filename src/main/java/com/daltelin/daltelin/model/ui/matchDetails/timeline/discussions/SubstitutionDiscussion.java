/*
 * Extends a substitution timeline event with the replies posted about it, which are attached after
 * construction through setReplies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.model.api.MatchEventSubstitution;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventSubstitution;

import java.util.ArrayList;

public class SubstitutionDiscussion extends TimelineEventSubstitution {
    private ArrayList<DiscussionReply> mReplies;

    /**
     * Package-private; the incoming and outgoing players may each be null when the factory cannot
     * resolve them.
     */
    SubstitutionDiscussion(@NonNull MatchEventSubstitution substitution,
            @Nullable UIPlayer playerSubbingOn, @Nullable UIPlayer playerTakingOff) {
        super(substitution, playerSubbingOn, playerTakingOff);
    }

    /**
     * A null list and an empty list both count as no replies.
     */
    public boolean hasReplies() {
        return mReplies != null && mReplies.size() != 0;
    }

    public ArrayList<DiscussionReply> getReplies() {
        return mReplies;
    }

    public void setReplies(ArrayList<DiscussionReply> replies) {
        // The list is stored as given, not copied.
        mReplies = replies;
    }
}
