/*
 * Receives a penalty discussion load's outcome: the loaded discussion, a 404 not-found answer, or
 * another failure.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;

public interface PenaltyDiscussionCallbacks {

    interface PenaltyDiscussionCallback {
        void onSuccess(PenaltyDiscussion penaltyDiscussion);

        void onNotFound();

        void onError();
    }

}
