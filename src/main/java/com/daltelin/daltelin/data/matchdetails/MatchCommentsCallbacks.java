/*
 * Receives the result of loading a match's comments, either the list of comment UI models or a
 * single failure signal.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;

import java.util.ArrayList;

public interface MatchCommentsCallbacks {

    interface MatchCommentsCallback {
        void onSuccess(ArrayList<MatchCommentUIM> comments);
        void onError();
    }

}
