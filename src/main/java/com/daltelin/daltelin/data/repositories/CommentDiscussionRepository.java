/*
 * Loads the discussion for one comment through its own DiscussionRepository and forwards the
 * result; clearDiscussions calls cancelAll on that same store.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.CommentDiscussionCallbacks;
import com.daltelin.daltelin.data.matchdetails.DiscussionRepository;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;

public class CommentDiscussionRepository implements CommentDiscussionCallbacks {

    private final DiscussionRepository discussionStore;

    public CommentDiscussionRepository() {
        discussionStore = new DiscussionRepository();
    }

    public void addCommentDiscussionListener(final int commentId, final CommentDiscussionCallback callback) {
        // Only onSuccess and onError are overridden and forwarded here, whereas the card, goal,
        // penalty, state and substitution wrappers also forward onNotFound.
        discussionStore.loadCommentDiscussion(commentId, new CommentDiscussionCallback() {
            @Override
            public void onSuccess(CommentDiscussion commentDiscussion) {
                callback.onSuccess(commentDiscussion);
            }

            @Override
            public void onError() {
                callback.onError();
            }
        });
    }

    public void clearDiscussions() {
        discussionStore.cancelAll();
    }
}
