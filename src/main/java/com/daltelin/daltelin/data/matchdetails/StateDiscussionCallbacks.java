/*
 * Receives a state discussion load's outcome: the loaded discussion, a 404 not-found answer, or
 * another failure.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;

public interface StateDiscussionCallbacks {

    interface StateDiscussionCallback {
        void onSuccess(StateDiscussion stateDiscussion);

        void onNotFound();

        void onError();
    }

}
