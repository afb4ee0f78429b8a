package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;

import java.util.ArrayList;

/**
 * Presenter for a state event's discussion. It observes the view's lifecycle, so create, start,
 * stop and destroy drive setup, loading and release.
 */
class StateDiscussionPresenter implements
        LifecycleObserver,
        StateDiscussionContract.StateDiscussionInteractor.StateInteractorCallback,
        StateDiscussionContract.StateDiscussionPresenterContract {

    private final int eventId;
    private StateDiscussionContract.StateDiscussionView view;
    private StateDiscussionContract.StateDiscussionInteractor interactor;
    private ArrayList<DiscussionReply> replies;

    StateDiscussionPresenter(int eventId, StateDiscussionContract.StateDiscussionView view,
                             StateDiscussionContract.StateDiscussionInteractor interactor) {

        this.view = view;
        this.eventId = eventId;
        this.interactor = interactor;

        // A view that is not a LifecycleOwner never gets the lifecycle callbacks below, so nothing
        // is bound or loaded for it automatically.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.bindEventId(eventId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadDiscussion();
    }

    private void loadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    /**
     * Replies are cached so that like and unlike can update one row by its position. A discussion
     * with no replies shows its state code instead, and the cache keeps any earlier list.
     */
    @Override
    public void onDiscussionLoaded(StateDiscussion discussion) {
        if (view != null) {
            if (discussion.hasReplies()) {
                replies = discussion.getReplies();
                view.showReplies(replies);
            } else {
                view.showState(discussion.getStateCode());
            }
        }
    }

    @Override
    public void onDiscussionRetry() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onDiscussionError() {
        if (view != null) {
            view.showContent();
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
     * The reload fires 5000 ms later even if the screen has gone. The load callbacks check for a
     * null view, so a late result shows nothing.
     */
    @Override
    public void onMessageSent() {
        // Reload the discussion after a delay
        new Handler().postDelayed(this::reloadDiscussion, 5000L);
    }

    private void reloadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    /**
     * position must index the cached replies, or get throws IndexOutOfBoundsException. The request
     * is sent before the local row changes. With no cached replies, only the request is sent.
     */
    @Override
    public void onReplyLiked(int replyId, int position) {
        if (interactor.isLoggedIn()) {
            interactor.likeReply(replyId);

            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(true);
                updateReply(position, reply);
            }
        } else {
            view.showSignInPrompt();
        }
    }

    @Override
    public void onReplyDisliked(int replyId, int position) {
        if (interactor.isLoggedIn()) {
            interactor.unlikeReply(replyId);

            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(false);
                updateReply(position, reply);
            }
        } else {
            view.showSignInPrompt();
        }
    }

    /**
     * Types 0 to 3 map to hide, show, flag and unflag. Any other value only closes the options.
     */
    @Override
    public void onReplyOptionSelected(int type, int replyId) {
        view.hideOptions();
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

    public void updateReply(int position, DiscussionReply reply) {
        if (view != null) {
            view.addReply(position, reply);
        }
    }

    @Override
    public void onNoReplies() {
        view.showEmptyState();
    }

    @Override
    public void loadUserAvatar(UserReply userReply, ImageView avatar) {
        view.showUserAvatar(userReply, avatar);
    }

    @Override
    public void onRefuteClicked(int replyId) {
        if (view != null) {
            view.showRefuteDialog(replyId);
        }
    }

    /**
     * This runs on every stop, and the next start loads the discussion again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.refresh();
    }

    /**
     * Dropping the view stops late callbacks from reaching a destroyed view. The null-guarded
     * methods do nothing after this.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.view = null;
    }

}
