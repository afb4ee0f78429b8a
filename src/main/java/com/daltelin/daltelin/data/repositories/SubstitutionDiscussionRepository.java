/*
 * Loads the discussion for a substitution event and submits a substitution, both through one
 * DiscussionRepository owned by this instance. Load results reach the caller with success, error
 * and not-found kept apart, and clearDiscussions calls cancelAll on that store.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.SubstitutionDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.ActionCallback;

public class SubstitutionDiscussionRepository implements SubstitutionDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public SubstitutionDiscussionRepository() {
        // Each instance builds its own DiscussionRepository instead of sharing one with the other
        // discussion repositories.
        discussionStore = new DiscussionRepository();
    }

    public void addSubstitutionDiscussionListener(final int matchEventId, final SubstitutionDiscussionCallbacks.SubstitutionDiscussionCallback callback) {
        // Resolved without a qualifier through the implemented SubstitutionDiscussionCallbacks
        // interface; each outcome is relayed unchanged.
        discussionStore.loadSubstitutionDiscussion(matchEventId, new SubstitutionDiscussionCallback() {
            @Override
            public void onSuccess(SubstitutionDiscussion substitutionDiscussion) {
                callback.onSuccess(substitutionDiscussion);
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
     * Calls submitSubstitution with isHomeTeam, playerOnId and playerOffId in the same order. The
     * outcome arrives on callback.
     */
    public void loadSubstitutionDiscussion(int matchId, boolean isHomeTeam, int playerOnId, int playerOffId, ActionCallback callback) {
        discussionStore.submitSubstitution(matchId, isHomeTeam, playerOnId, playerOffId, callback);
    }

    public void clearDiscussions() {
        // Reaches the same final store that both methods above use.
        discussionStore.cancelAll();
    }

}
