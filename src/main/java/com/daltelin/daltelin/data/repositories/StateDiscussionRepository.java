/*
 * Loads the discussion for a match state event through its own DiscussionRepository and relays
 * each of its three outcomes to the caller; clearDiscussions cancels through that same store.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.StateDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;

public class StateDiscussionRepository implements StateDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public StateDiscussionRepository() {
        discussionStore = new DiscussionRepository();
    }

    public void addStateDiscussionListener(final int matchEventId, final StateDiscussionCallbacks.StateDiscussionCallback callback) {
        // Each override forwards one outcome as it is, so onNotFound reaches the caller separately
        // from onError.
        discussionStore.loadStateDiscussion(matchEventId, new StateDiscussionCallback() {
            @Override
            public void onSuccess(StateDiscussion stateDiscussion) {
                callback.onSuccess(stateDiscussion);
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
        // The store is final and set only in the constructor, so this reaches the same store that
        // addStateDiscussionListener used.
        discussionStore.cancelAll();
    }

}
