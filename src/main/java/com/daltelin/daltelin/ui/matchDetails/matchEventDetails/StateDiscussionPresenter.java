/*
 * Drives a state-event discussion screen. It observes the view's lifecycle, asks the view to load
 * the event on create, and fetches the discussion through the interactor on every start.
 * Interactor callbacks then show the replies, show the state code as a subtitle, report a deleted
 * state or show the empty state, each only while a view is attached. Like and unlike taps change
 * the cached reply list and push that row to the view without waiting for the interactor. The view
 * reference is dropped on destroy, so later load callbacks do nothing.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;

import java.util.ArrayList;

class StateDiscussionPresenter implements
        LifecycleObserver,
        StateDiscussionContract.StateDiscussionInteractor.StateInteractorCallback,
        StateDiscussionContract.StateDiscussionPresenterContract {

    private final int eventId;
    private StateDiscussionContract.StateDiscussionView view;
    private StateDiscussionContract.StateDiscussionInteractor interactor;
    /**
     * Holds the list from the last onSuccess that had replies. It stays null until then, so like
     * taps before the first such load only reach the interactor.
     */
    private ArrayList<DiscussionReply> replies;

    StateDiscussionPresenter(int eventId, StateDiscussionContract.StateDiscussionView view,
                             StateDiscussionContract.StateDiscussionInteractor interactor) {

        this.view = view;
        this.eventId = eventId;
        this.interactor = interactor;

        // Registers only when the view is a LifecycleOwner. Otherwise none of the annotated
        // lifecycle methods run, and nothing loads until a refresh or reload request.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.loadEvent(eventId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Loading on each start, not only on create, refetches the discussion whenever the screen
        // returns to the foreground.
        loadDiscussion();
    }

    private void loadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onSuccess(StateDiscussion discussion) {
        if (view != null) {
            if (discussion.hasReplies()) {
                replies = discussion.getReplies();
                view.showReplies(replies);
            } else {
                view.showSubtitle(discussion.getStateCode());
            }
        }
    }

    @Override
    public void onNotFound() {
        if (view != null) {
            view.onStateDeleted();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.showEmptyState();
        }
    }

    @Override
    public void onRefresh() {
        loadDiscussion();
    }

    @Override
    public void onReloadRequested() {
        loadDiscussion();
    }

    /**
     * The no-argument Handler posts to the looper of the calling thread, so reloadDiscussion runs
     * there about 5 s (5000 ms) later. If the screen was destroyed meanwhile, the callbacks find
     * view null and show nothing.
     */
    @Override
    public void scheduleRefresh() {
        // Reload the discussion after a delay
        new Handler().postDelayed(this::reloadDiscussion, 5000L);
    }

    private void reloadDiscussion() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onLikeClick(int replyId, int position) {
        // The cached reply at position is marked liked and re-rendered right after the interactor
        // is asked, without waiting for its result. Position must index that list, or get throws
        // IndexOutOfBoundsException.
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
    public void onUnlikeClick(int replyId, int position) {
        // Mirror of onLikeClick: dislikeReply is sent and the cached reply is marked not liked.
        // Signed-out users get the sign-in prompt instead.
        if (interactor.isLoggedIn()) {
            interactor.dislikeReply(replyId);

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
     * Types 0 to 3 map to edit, subscribe, delete and report, as in the penalty discussion. Any
     * other value only shows the reported message.
     */
    @Override
    public void onMenuAction(int type, int replyId) {
        // Shown before the switch, so the reported message appears for every type, including edit,
        // subscribe and delete.
        view.showReportedMessage();
        switch (type) {
            case 0:
                interactor.editReply(replyId);
                break;
            case 1:
                interactor.subscribeToReply(replyId);
                break;
            case 2:
                interactor.deleteReply(replyId);
                break;
            case 3:
                interactor.reportReply(replyId);
                break;
        }
    }

    /**
     * Forwards a single changed row to the view, and does nothing once the view has been released.
     */
    public void updateReply(int position, DiscussionReply reply) {
        if (view != null) {
            view.updateReply(position, reply);
        }
    }

    @Override
    public void onSignInRequired() {
        view.openOnboarding();
    }

    @Override
    public void onAvatarClick(UserReply userReply, ImageView avatar) {
        view.openProfile(userReply, avatar);
    }

    @Override
    public void onActionError(int resId) {
        if (view != null) {
            view.showErrorMessage(resId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Runs on every stop, ahead of the reload that the next start triggers.
        interactor.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After this, onSuccess, onNotFound, onError, updateReply and onActionError become no-ops,
        // so late results cannot touch the finished screen.
        this.view = null;
    }

}
