/*
 * Extends a card timeline event with the list of replies posted about it, attached after
 * construction through setReplies.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.model.api.MatchEventCard;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventCard;

import java.util.ArrayList;

public class CardDiscussion extends TimelineEventCard {

    private ArrayList<DiscussionReply> mReplies;

    /**
     * Package-private, so only code in this package, such as the card deserializer, can build one.
     */
    CardDiscussion(@NonNull MatchEventCard card, @Nullable UIPlayer cardedPlayer) {
        super(card, cardedPlayer);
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
