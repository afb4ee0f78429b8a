/*
 * Receives a comment discussion load's outcome; a 404 arrives as onError, since there is no
 * not-found case.
 */
package com.daltelin.daltelin.data.matchdetails;

import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;

public interface CommentDiscussionCallbacks {
    interface CommentDiscussionCallback {
        void onSuccess(CommentDiscussion comments);
        void onError();
    }
}
