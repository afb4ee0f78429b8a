/*
 * Presents the penalty discussion screen and ties itself to the view's lifecycle when the view is
 * a LifecycleOwner. ON_CREATE asks the view to set itself up, ON_START loads the discussion
 * through the interactor, ON_STOP calls interactor.refresh, and ON_DESTROY drops the view. Loaded
 * replies are kept, so like and unlike can flip a reply's flag locally and push only the changed
 * row to the view. Every interactor callback checks for a null view, so results that arrive after
 * destroy are ignored.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;

import java.util.ArrayList;

class PenaltyDiscussionPresenter implements LifecycleObserver,
                                            PenaltyDiscussionContract.PenaltyDiscussionInteractor.PenaltyInteractorCallback,
                                            PenaltyDiscussionContract.PenaltyDiscussionPresenterContract {

    private final int eventId;
    private PenaltyDiscussionContract.PenaltyDiscussionView view;
    private final PenaltyDiscussionContract.PenaltyDiscussionInteractor interactor;
    /**
     * Set on each load that has replies and shared with the view through showReplies. It stays
     * null before that, so like and unlike skip the local update until the first load.
     */
    private ArrayList<DiscussionReply> replies;

    PenaltyDiscussionPresenter(int eventId,
                               PenaltyDiscussionContract.PenaltyDiscussionView view,
                               PenaltyDiscussionContract.PenaltyDiscussionInteractor interactor) {
        this.view = view;
        this.eventId = eventId;
        this.interactor = interactor;
        // Registering as an observer makes the annotated methods below run on the matching
        // lifecycle events. A view that is not a LifecycleOwner gets none of them, so loadEvent
        // and the first fetch would never run.
        if (this.view instanceof LifecycleOwner) {
            ((LifecycleOwner) this.view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.loadEvent(eventId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        fetchReplies();
    }

    private void fetchReplies() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onSuccess(PenaltyDiscussion penaltyDiscussion) {
        if (view != null) {
            // A discussion without replies takes the showLoading path, which the activity renders
            // as the empty view.
            if (penaltyDiscussion.hasReplies()) {
                replies = penaltyDiscussion.getReplies();
                view.showReplies(replies);
            } else {
                view.showLoading();
            }
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onNotFound() {
        // An event that no longer exists makes the view show a notice and close itself.
        if (view != null) {
            view.onPenaltyDeleted();
        }
    }

    @Override
    public void onRefresh() {
        fetchReplies();
    }

    @Override
    public void scheduleRefresh() {
        // A Handler built with no arguments posts to the current thread's looper, so the reload
        // runs 5000 ms after a message is sent. If the view has been destroyed by then, the null
        // checks in the callbacks drop the result.
        new Handler().postDelayed(this::refreshReplies, 5000);
    }

    @Override
    public void onReloadRequested() {
        fetchReplies();
    }

    private void refreshReplies() {
        interactor.loadDiscussion(eventId, this);
    }

    @Override
    public void onLikeClick(int replyId, int position) {
        // Login is checked first. When logged in, the like goes to the interactor and the stored
        // reply is updated right away, without a reload. For example, liking position 2 marks
        // replies.get(2) as liked and passes position 2 to the view's adapter.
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
        // Mirrors onLikeClick but clears the liked flag.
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

    @Override
    public void onMenuAction(int menuItem, int replyId) {
        view.showReportedMessage();
        // Item 0 maps to edit, 1 to subscribe, 2 to delete and 3 to report. Any other number only
        // shows the snackbar.
        switch (menuItem) {
            case 0: {
                interactor.editReply(replyId);
                break;
            }
            case 1: {
                interactor.subscribeToReply(replyId);
                break;
            }
            case 2: {
                interactor.deleteReply(replyId);
                break;
            }
            case 3: {
                interactor.reportReply(replyId);
                break;
            }
        }
    }

    public void updateReply(int position, DiscussionReply reply) {
        view.updateReply(position, reply);
    }

    @Override
    public void onSignInRequired() {
        view.openOnboarding();
    }

    @Override
    public void onAvatarClick(UserReply reply, ImageView v) {
        view.openProfile(reply, v);
    }

    @Override
    public void onActionError(int resId) {
        if (view != null) {
            view.showSnackbarMessage(resId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Runs each time the screen stops. Because ON_START fetches again, every return to the
        // screen reloads the discussion.
        interactor.refresh();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Releasing the view reference lets the activity be collected and turns later callbacks
        // into no-ops.
        view = null;
    }
}
