/*
 * Receives a substitution discussion load's outcome: the loaded discussion, a 404 not-found
 * answer, or any other failure.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;

public interface SubstitutionDiscussionCallbacks {

    interface SubstitutionDiscussionCallback {

        void onSuccess(SubstitutionDiscussion substitutionDiscussion);

        void onNotFound();

        void onError();
    }

}
