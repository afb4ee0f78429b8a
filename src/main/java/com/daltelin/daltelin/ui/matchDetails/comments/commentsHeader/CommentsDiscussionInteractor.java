/*
 * Runs comment loading and like and unlike work on the injected Executor, and returns every result
 * by posting to the injected Handler. loadComment registers a listener with
 * CommentDiscussionRepository. Each success stores the CommentDiscussion in discussion and
 * delivers a fresh model. Like and unlike need a logged-in user and a stored discussion: they flip
 * the liked flag on that shared object, send the vote through MatchDiscussionRepository and post a
 * model rebuilt from it. destroy refreshes the current user and clears the repository's
 * discussions.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CommentDiscussionRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.CommentDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class CommentsDiscussionInteractor implements CommentsDiscussionContract.Interactor {

    private final CurrentUserRepository currentUserRepository;
    private final Executor executor;
    private final Handler handler;
    private final CommentDiscussionRepository commentDiscussionRepository;
    private final MatchDiscussionRepository matchDiscussionRepository;

    /**
     * Shared state: written by the load listener and read and modified by like and unlike; it is
     * null until the first successful load.
     */
    private CommentDiscussion discussion;

    CommentsDiscussionInteractor(CommentDiscussionRepository commentDiscussionRepository, MatchDiscussionRepository matchDiscussionRepository, CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
        this.currentUserRepository = currentUserRepository;

        this.commentDiscussionRepository = commentDiscussionRepository;
        this.matchDiscussionRepository = matchDiscussionRepository;
    }

    public boolean isLoggedIn() {
        return currentUserRepository.isLoggedIn();
    }

    // CommentsDiscussionContract.Interactor implementation

    @Override
    public void loadComment(int commentId, ShowCommentsCallback showCommentsCallback) {
        // Registration runs on the executor, so the caller's thread returns at once.
        executor.execute(() -> fetchComment(commentId, showCommentsCallback));
    }

    private void fetchComment(int commentId, ShowCommentsCallback showCommentsCallback) {
        // Every onSuccess this listener receives replaces discussion and delivers a new model, so
        // a repeated delivery re-binds the view.
        commentDiscussionRepository.addCommentDiscussionListener(commentId, new CommentDiscussionCallbacks.CommentDiscussionCallback() {
            @Override
            public void onSuccess(CommentDiscussion commentDiscussion) {
                discussion = commentDiscussion;
                // Built before posting, so the handler thread receives a copy of the values as
                // they are now rather than reading discussion later.
                CommentsDiscussionHeaderUIM uim = CommentsDiscussionHeaderUIM.create(discussion);
                handler.post(() -> deliverLoaded(showCommentsCallback, uim));
            }

            private void deliverLoaded(ShowCommentsCallback callback, CommentsDiscussionHeaderUIM uim) {
                callback.onLoaded(uim);
            }

            @Override
            public void onError() {
                // Errors carry no detail; the callback runs on the handler's thread like a
                // success.
                CommentsDiscussionInteractor.this.handler.post(showCommentsCallback::onError);
            }
        });
    }

    @Override
    public void likeComment(int commentId, InteractorCallback interactorCallback) {
        executor.execute(() -> doLike(commentId, interactorCallback));
    }

    private void doLike(int commentId, InteractorCallback callback) {
        // The same onNotLoggedIn answer covers both a signed-out user and a comment that has not
        // loaded yet.
        if (!isLoggedIn() || discussion == null) {
            postNotLoggedIn(callback);
            return;
        }

        // The flag is set locally and the model is posted without waiting for the vote; onShown
        // ignores the vote's outcome, so the view shows liked even if the request fails.
        discussion.setLikedByCurrentUser(true);
        matchDiscussionRepository.upvote(commentId, CommentsDiscussionInteractor::onShown);
        postUpdate(callback);
    }

    @Override
    public void unlikeComment(int commentId, InteractorCallback interactorCallback) {
        executor.execute(() -> doUnlike(commentId, interactorCallback));
    }

    private void doUnlike(int commentId, InteractorCallback callback) {
        if (!isLoggedIn() || discussion == null) {
            postNotLoggedIn(callback);
            return;
        }

        discussion.setLikedByCurrentUser(false);
        // downvote is given no result callback, so the unlike is likewise shown at once.
        matchDiscussionRepository.downvote(commentId);
        postUpdate(callback);
    }

    private void postUpdate(InteractorCallback callback) {
        // Rebuilt from the modified discussion, so the posted model carries the new liked flag.
        CommentsDiscussionHeaderUIM uim = CommentsDiscussionHeaderUIM.create(discussion);
        handler.post(() -> deliverUpdate(callback, uim));
    }

    private void postNotLoggedIn(InteractorCallback callback) {
        // Posted rather than called directly, so the view is always touched on the handler's
        // thread.
        handler.post(callback::onNotLoggedIn);
    }

    private static void deliverUpdate(InteractorCallback callback, CommentsDiscussionHeaderUIM uim) {
        callback.onUpdated(uim);
    }

    @Override
    public void destroy() {
        // Clears shared repository state when the presenter is destroyed; the stored discussion
        // field itself is left as it is.
        currentUserRepository.refreshUser();
        commentDiscussionRepository.clearDiscussions();
    }

    private static void onShown(boolean wasSuccess) {
        // The result of the request is ignored
    }

}
