/*
 * Receives a goal discussion load's outcome: the loaded discussion, a 404 not-found answer, or
 * another failure.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;

public interface GoalDiscussionCallbacks {

    interface GoalDiscussionCallback {

        void onSuccess(GoalDiscussion goalDiscussion);

        void onNotFound();

        void onError();
    }

}
