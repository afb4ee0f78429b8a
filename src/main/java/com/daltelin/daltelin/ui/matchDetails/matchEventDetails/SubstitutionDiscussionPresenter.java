/*
 * Presenter for the substitution discussion. It attaches to the view's lifecycle, has the view
 * build its screen on create, loads the discussion on every start, and keeps the loaded discussion
 * and reply list for later actions. Load results choose between the replies, empty, error and
 * not-found states. Like and unlike taps mark the cached reply before the interactor answers. A
 * refutation is submitted from the stored discussion with this presenter as callback, and its
 * outcome comes back through onSuccess or onError. The view is released on destroy, after which
 * the load callbacks do nothing.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;

import java.util.ArrayList;

class SubstitutionDiscussionPresenter implements LifecycleObserver,
        SubstitutionDiscussionContract.SubstitutionInteractor.SubstitutionReplyCallback,
        SubstitutionDiscussionContract.SubstitutionInteractor.SubstitutionDiscussionCallback,
        SubstitutionDiscussionContract.SubstitutionPresenter {

    private final int eventId;
    private SubstitutionDiscussionContract.SubstitutionDiscussionView view;
    private SubstitutionDiscussionContract.SubstitutionInteractor interactor;
    /**
     * Last loaded discussion. Refutation reads it, so onReplyClicked does nothing until the first
     * load arrives.
     */
    private SubstitutionDiscussion discussion;
    private ArrayList<DiscussionReply> replies;

    SubstitutionDiscussionPresenter(int eventId,
                                    SubstitutionDiscussionContract.SubstitutionDiscussionView view,
                                    SubstitutionDiscussionContract.SubstitutionInteractor interactor) {
        this.view = view;
        this.eventId = eventId;
        this.interactor = interactor;

        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.showLikeCount(eventId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadDiscussion();
    }

    private void loadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onLoaded(SubstitutionDiscussion discussion) {
        // Stored even when no view is attached.
        this.discussion = discussion;

        if (view != null) {
            if (discussion.hasReplies()) {
                replies = discussion.getReplies();
                view.showReplies(discussion.getReplies());
            } else {
                view.showEmptyState();
            }

            // The match id is reported in both branches, so the refute menu gets an id even when
            // there are no replies.
            view.showReplyCount(discussion.getMatchId());
        }
    }

    @Override
    public void onFailure() {
        if (view != null) {
            // hideEmptyState switches the view to its error state with a retry option.
            view.hideEmptyState();
        }
    }

    @Override
    public void onNotFound() {
        if (view != null) {
            // hideRetry shows a deleted message and finishes the screen.
            view.hideRetry();
        }
    }

    @Override
    public void onRefresh() {
        loadDiscussion();
    }

    @Override
    public void onRetry() {
        loadDiscussion();
    }

    /**
     * The no-argument Handler uses the calling thread's looper, so reloadDiscussion runs about 5 s
     * later. If the view is gone by then, the load callbacks skip it.
     */
    @Override
    public void onMessageSent() {
        // Reload the discussion after a delay
        new Handler().postDelayed(this::reloadDiscussion, 5000L);
    }

    private void reloadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onUserClicked(int replyId, int position) {
        // The interactor is asked first. Then the cached reply at position is marked liked and
        // re-rendered through updateReply; position must index replies.
        if (interactor.isUserLoggedIn()) {
            interactor.likeReply(replyId);

            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(true);
                updateReply(position, reply);
            }
        } else {
            view.showContent();
        }
    }

    @Override
    public void onReplyLiked(int replyId, int position) {
        // Unlike counterpart of onUserClicked. Signed-out users get the sign-in snackbar instead.
        if (interactor.isUserLoggedIn()) {
            interactor.unlikeReply(replyId);

            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(false);
                updateReply(position, reply);
            }
        } else {
            view.showContent();
        }
    }

    @Override
    public void onReplyFlagged(int type, int replyId) {
        // The reported snackbar shows first for every type; types outside 0 to 3 reach no
        // interactor call.
        view.showRetry();
        switch (type) {
            case 0:
                interactor.hideReply(replyId);
                break;
            case 1:
                interactor.showReply(replyId);
                break;
            case 2:
                interactor.flagReply(replyId);
                break;
            case 3:
                interactor.unflagReply(replyId);
                break;
        }
    }

    @Override
    public void onReplyClicked(int matchId) {
        if (discussion == null) {
            return;
        }
        // Swaps the refute item for the progress item until onSuccess or onError restores it
        // through showLogin.
        view.closeScreen();
        // A missing player is sent as -1. For example, a discussion with no player coming off
        // passes the on-player's id and -1.
        interactor.submitReply(matchId, discussion.isHomeEvent(),
                discussion.getPlayerOn() != null ? discussion.getPlayerOn().getId() : -1,
                discussion.getPlayerOff() != null ? discussion.getPlayerOff().getId() : -1,
                this);
    }

    @Override
    public void onSuccess() {
        if (view != null) {
            view.showLogin();
            view.showSnackbar();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.showLogin();
            // The retry snackbar reuses the stored discussion's match id.
            view.showFlagCount(discussion.getMatchId());
        }
    }

    public void updateReply(int position, DiscussionReply reply) {
        view.addReply(position, reply);
    }

    @Override
    public void onSignInClicked() {
        view.hideContent();
    }

    @Override
    public void onViewStopped() {
        updateLikeMenu();
    }

    @Override
    public void onViewDestroyed() {
        updateLikeMenu();
    }

    /**
     * Shared by both view hooks: when signed in, showLoading makes the refute item visible; when
     * signed out, hideLoading hides it.
     */
    private void updateLikeMenu() {
        if (interactor.isUserLoggedIn()) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void loadUserAvatar(UserReply userReply, ImageView avatar) {
        view.showUserAvatar(userReply, avatar);
    }

    @Override
    public void onRetryClicked(int messageId) {
        view.showErrorMessage(messageId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Each stop asks the interactor to refresh, ahead of the reload on the next start.
        interactor.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Late load, failure, not-found and submission callbacks check view and skip it from here
        // on.
        this.view = null;
    }
}
