/*
 * Receives a card discussion load's outcome: the loaded discussion, a not-found answer, or another
 * failure.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;

public interface CardDiscussionCallbacks {

    interface CardDiscussionCallback {
        void onSuccess(CardDiscussion cardDiscussion);

        void onNotFound();

        void onError();
    }

}
