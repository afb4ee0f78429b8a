/*
 * Wraps its own DiscussionRepository to load the discussion for a card event and to send a card
 * submission. Results go to the caller's callbacks, and clearDiscussions calls cancelAll on that
 * same store.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.CardDiscussionCallbacks;
import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.ActionCallback;

public class CardDiscussionRepository implements CardDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public CardDiscussionRepository() {
        discussionStore = new DiscussionRepository();
    }

    public void addCardDiscussionListener(final int matchEventId, final CardDiscussionCallbacks.CardDiscussionCallback callback) {
        // The unqualified CardDiscussionCallback resolves because this class implements
        // CardDiscussionCallbacks; each of the three results is passed straight to callback.
        discussionStore.loadCardDiscussion(matchEventId, new CardDiscussionCallback() {
            @Override
            public void onSuccess(CardDiscussion cardDiscussion) {
                callback.onSuccess(cardDiscussion);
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

    public void loadCardDiscussion(int matchId, int playerId, boolean firstYellow, boolean secondYellow, boolean isHomeTeam, ActionCallback callback) {
        // All five arguments go to submitCard in the same order, and the outcome arrives on the
        // ActionCallback.
        discussionStore.submitCard(matchId, playerId, firstYellow, secondYellow, isHomeTeam, callback);
    }

    public void clearDiscussions() {
        discussionStore.cancelAll();
    }

}
