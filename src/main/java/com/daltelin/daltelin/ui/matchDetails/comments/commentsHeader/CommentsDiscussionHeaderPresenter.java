/*
 * Mediates between the header view and the interactor. setCommentId starts a load, and each loaded
 * or updated model is cached in uim and pushed to the view. A like click chooses like or unlike
 * from the cached model's flag. When the view is a LifecycleOwner, ON_DESTROY destroys the
 * interactor and drops the view, and the interactor callbacks check the view for null before using
 * it.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.common.UiListeners;

public class CommentsDiscussionHeaderPresenter implements LifecycleObserver, UiListeners.CommentUpdateListener, CommentsDiscussionContract.Interactor.InteractorCallback, CommentsDiscussionContract.Interactor.ShowCommentsCallback, CommentsDiscussionContract.Presenter {

    private final CommentsDiscussionContract.Interactor interactor;
    private CommentsDiscussionContract.View view;

    private int commentId;
    private CommentsDiscussionHeaderUIM uim;

    CommentsDiscussionHeaderPresenter(CommentsDiscussionContract.View view,
                                      CommentsDiscussionContract.Interactor interactor) {
        this.interactor = interactor;
        this.view = view;
        // The observer is registered only when the view is a LifecycleOwner; otherwise onDestroy
        // is not triggered through the lifecycle.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    // Presenter implementation

    @Override
    public void setCommentId(int commentId) {
        // Stored first because likeComment and unlikeComment reuse it as the request id.
        this.commentId = commentId;

        interactor.loadComment(commentId, this);
    }

    // ShowCommentsCallback implementation

    @Override
    public void onLoaded(CommentsDiscussionHeaderUIM uim) {
        this.uim = uim;
        if (view != null) {
            // Listeners are attached only once a model exists, because the click handlers read
            // uim.
            view.setListeners();
            view.bind(uim);
        }
    }

    @Override
    public void onError() {
        // Do nothing
    }

    @Override
    public void onUserClicked() {
        // Precondition: onLoaded has already run, since uim is null until then.
        view.showUser(uim.user());
    }

    @Override
    public void onLikeClicked() {
        // For example, a cached model with the flag true sends unlikeComment; the resulting
        // onUpdated replaces uim with the flag false, so the next click sends likeComment.
        if (uim.isLikedByCurrentUser()) {
            interactor.unlikeComment(commentId, this);
        } else {
            interactor.likeComment(commentId, this);
        }
    }

    // CommentUpdateListener implementation

    @Override
    public void onCommentUpdated(boolean success) {
    }

    // InteractorCallback implementation

    @Override
    public void onUpdated(CommentsDiscussionHeaderUIM uim) {
        // Replaces the cached model so the next like click reads the updated flag.
        this.uim = uim;
        if (view != null) {
            view.bind(uim);
        }
    }

    @Override
    public void onNotLoggedIn() {
        if (view != null) {
            view.onNeedsSignIn();
        }
    }

    // Lifecycle Observer Implementation

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        interactor.destroy();
        // After destroy, a callback that was already posted sees a null view and skips rendering.
        view = null;
    }

}
