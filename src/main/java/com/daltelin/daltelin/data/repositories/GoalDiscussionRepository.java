/*
 * Loads the discussion for a goal event through its own DiscussionRepository and forwards success,
 * error and not-found to the caller. It also asks the same store for a match event, with the
 * result going to an ActionCallback.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.GoalDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.ActionCallback;

public class GoalDiscussionRepository implements GoalDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public GoalDiscussionRepository() {
        discussionStore = new DiscussionRepository();
    }

    public void addGoalDiscussionListener(final int matchEventId, final GoalDiscussionCallbacks.GoalDiscussionCallback callback) {
        // GoalDiscussionCallback needs no qualifier here because this class implements
        // GoalDiscussionCallbacks; each result goes unchanged to callback.
        discussionStore.loadGoalDiscussion(matchEventId, new GoalDiscussionCallback() {
            @Override
            public void onSuccess(GoalDiscussion goalDiscussion) {
                callback.onSuccess(goalDiscussion);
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

    /**
     * Calls loadMatchEvent with matchEventId. The result arrives on the ActionCallback, not on a
     * GoalDiscussionCallback.
     */
    public void loadGoalDiscussion(int matchEventId, ActionCallback callback) {
        discussionStore.loadMatchEvent(matchEventId, callback);
    }

    /**
     * Cancels through this instance's own store, which every other method here also uses.
     */
    public void clearDiscussions() {
        discussionStore.cancelAll();
    }

}
