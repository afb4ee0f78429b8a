/*
 * Coordinates the comment discussion screen between its view and its interactor. When the view is
 * a LifecycleOwner, the presenter observes it: ON_CREATE sets up the views, ON_START loads the
 * discussion, ON_STOP asks the interactor to clear stored discussions, and ON_DESTROY drops the
 * view. Loaded replies are kept, so likes and unlikes can flip a reply's liked flag locally and
 * redraw that one item while the request goes to the interactor. onLoaded, onEmpty and onError
 * ignore results that arrive after the view is dropped.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.common.UiListeners;

import java.util.ArrayList;

public class CommentDiscussionPresenter implements LifecycleObserver,
        UiListeners.CommentUpdateListener,
        CommentDiscussionContracts.CommentDiscussionInteractor.DiscussionCallback,
        CommentDiscussionContracts.CommentPresenter {

    private CommentDiscussionContracts.CommentDiscussionView view;
    private final int commentId;
    private CommentDiscussionContracts.CommentDiscussionInteractor interactor;
    /**
     * Null until the first load that has comments; until then, like and unlike send the request
     * without updating any item locally.
     */
    private ArrayList<DiscussionReply> replies;

    CommentDiscussionPresenter(int commentId, CommentDiscussionContracts.CommentDiscussionView view,
                               CommentDiscussionContracts.CommentDiscussionInteractor interactor) {
        this.view = view;
        this.commentId = commentId;
        this.interactor = interactor;
        // Initialisation and loading are triggered only by lifecycle events, so a view without a
        // lifecycle gets neither initViews nor a load from this presenter.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.initViews(commentId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        interactor.loadDiscussion(commentId, this);
    }

    @Override
    public void onCommentUpdated(boolean comments) {
    }

    @Override
    public void onLoaded(CommentDiscussion commentDiscussion) {
        // A discussion without comments is shown through showLoading; showEmpty is used only for
        // load failures reported by the interactor.
        if (view != null) {
            if (commentDiscussion.hasComments()) {
                this.replies = commentDiscussion.getReplies();
                view.showReplies(commentDiscussion.getReplies());
            } else {
                view.showLoading();
            }
        }
    }

    @Override
    public void onEmpty() {
        if (view != null) {
            view.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        interactor.loadDiscussion(commentId, this);
    }

    @Override
    public void onRetry() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread. The reload runs 5000 ms later.
        new Handler().postDelayed(CommentDiscussionPresenter.this::reloadDiscussion, 5000);
    }

    private void reloadDiscussion() {
        interactor.loadDiscussion(commentId, this);
    }

    @Override
    public void onLike(final int replyId, final int index) {
        // Example: liking reply 42 shown at position 3 sends likeComment(42), marks replies[3] as
        // liked and redraws position 3. The view's positions must follow this list's order, and
        // the index must lie within replies, or get throws IndexOutOfBoundsException.
        if (interactor.isUserLoggedIn()) {
            interactor.likeComment(replyId);
            if (replies != null) {
                final DiscussionReply reply = replies.get(index);
                reply.setLikedByCurrentUser(true);
                updateReply(index, reply);
            }
        } else {
            view.showSignInPrompt();
        }
    }

    @Override
    public void onUnlike(final int replyId, final int index) {
        if (interactor.isUserLoggedIn()) {
            interactor.unlikeComment(replyId);
            if (replies != null) {
                final DiscussionReply reply = replies.get(index);
                reply.setLikedByCurrentUser(false);
                updateReply(index, reply);
            }
        } else {
            view.showSignInPrompt();
        }
    }

    @Override
    public void onReport(final int reportReason, final int replyId) {
        // The confirmation is shown before dispatch and whatever the code. Codes 0 to 3 map to
        // spam, swearing, abusive and discriminatory, the same numbers ReportReasonMapper returns;
        // any other code sends nothing.
        view.showReportedMessage();
        switch (reportReason) {
            case 0:
                interactor.reportSpam(replyId);
                break;
            case 1:
                interactor.reportSwearing(replyId);
                break;
            case 2:
                interactor.reportAbusive(replyId);
                break;
            case 3:
                interactor.reportDiscriminatory(replyId);
                break;
        }
    }

    public void updateReply(int index, DiscussionReply reply) {
        view.updateReply(index, reply);
    }

    @Override
    public void onError(int messageResId) {
        if (view != null) {
            view.showError(messageResId);
        }
    }

    @Override
    public void onSignInClicked() {
        view.openSignIn();
    }

    @Override
    public void onNotLoggedIn() {
        view.showSignInPrompt();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Runs on every stop, including when the screen only goes to the background.
        interactor.refreshDiscussion();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // From here on, onLoaded, onEmpty and onError ignore late results.
        view = null;
    }
}
