/*
 * Loads the discussion for a penalty event through its own DiscussionRepository and passes
 * success, error and not-found unchanged to the caller's callback; clearDiscussions calls
 * cancelAll on that store.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.PenaltyDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;

public class PenaltyDiscussionRepository implements PenaltyDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public PenaltyDiscussionRepository() {
        discussionStore = new DiscussionRepository();
    }

    public void addPenaltyDiscussionListener(final int matchEventId, final PenaltyDiscussionCallbacks.PenaltyDiscussionCallback callback) {
        // The nested PenaltyDiscussionCallback type is used unqualified because this class
        // implements PenaltyDiscussionCallbacks; the wrapper adds no logic of its own.
        discussionStore.loadPenaltyDiscussion(matchEventId, new PenaltyDiscussionCallback() {
            @Override
            public void onSuccess(PenaltyDiscussion penaltyDiscussion) {
                callback.onSuccess(penaltyDiscussion);
            }

            @Override
            public void onError() {
                callback.onError();
            }

            @Override
            public void onNotFound() {
                callback.onNotFound();
            }
        });
    }

    public void clearDiscussions() {
        discussionStore.cancelAll();
    }

}
