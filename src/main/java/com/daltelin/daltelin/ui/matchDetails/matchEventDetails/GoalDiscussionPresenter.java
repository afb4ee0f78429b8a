/*
 * Loads a goal discussion through the interactor and drives the view from lifecycle events and
 * user actions. When the view is a LifecycleOwner, the presenter registers itself as an observer:
 * ON_CREATE asks the view to set up, ON_START loads the discussion, ON_STOP calls
 * repository.refresh, and ON_DESTROY drops the view. The loaded discussion and its reply list are
 * kept for later like, unlike, refute and contribution actions. A second load of the match fills
 * in contributionIndex for penalties. Interactor callbacks check the view for null because they
 * can arrive after destruction.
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
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalDiscussionView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalInteractor;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalInteractor.GoalDiscussionCallback;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalInteractor.GoalEventCallback;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalInteractor.GoalReplyCallback;
import com.daltelin.model.MatchDM;

import java.util.ArrayList;

class GoalDiscussionPresenter implements
        LifecycleObserver,
        GoalReplyCallback, GoalDiscussionCallback, GoalEventCallback,
        GoalDiscussionContract.GoalPresenter {

    private GoalDiscussionView view;
    private final GoalInteractor repository;
    private final int eventId;
    private GoalDiscussion discussion;
    /**
     * The same list instance is given to view.showReplies. Like and unlike change its items in
     * place, and the position indexes into it.
     */
    private ArrayList<DiscussionReply> replies;
    /**
     * Set to -1 for a non-penalty or a failed match load, otherwise to the id of the event's team.
     */
    private int contributionIndex;

    GoalDiscussionPresenter(int eventId,
                            GoalDiscussionView view,
                            GoalInteractor repository) {
        this.view = view;
        this.eventId = eventId;
        this.repository = repository;
        // The annotated lifecycle methods below are registered only when the view is a
        // LifecycleOwner.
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
        repository.loadDiscussion(eventId, this);
    }

    @Override
    public void onLoaded(GoalDiscussion goalDiscussion) {
        // The view is null after ON_DESTROY, and a late result is then ignored.
        if (view != null) {
            discussion = goalDiscussion;
            // With replies the list is shown, otherwise the empty view titled for penalty or goal.
            // The match load follows in both cases.
            if (goalDiscussion.hasReplies()) {
                replies = discussion.getReplies();
                view.showReplies(replies);
            } else {
                view.setButtonsEnabled(goalDiscussion.isPenalty());
            }
            repository.loadMatchEvent(discussion.getMatchId(), this);
        }
    }

    @Override
    public void onEventLoaded(MatchDM match) {
        // Example: for a penalty where isHomeEvent is true and the home team id is 12, the value
        // is 12. For a non-penalty it is -1.
        contributionIndex = (!discussion.isPenalty()) ? -1
                : (discussion.isHomeEvent()) ? match.getHomeTeamId() : match.getAwayTeamId();
    }

    @Override
    public void onEventFailed() {
        contributionIndex = -1;
    }


    @Override
    public void onFailure() {
        if (view != null) {
            view.showSnackbar();
        }
    }

    @Override
    public void onNotFound() {
        if (view != null) {
            view.hideEvent();
        }
    }

    @Override
    public void onViewResumed() {
        loadDiscussion();
    }

    @Override
    public void onViewStarted() {
        loadDiscussion();
    }

    @Override
    public void onViewPaused() {
        // The reload runs 5000 ms later with this presenter as the callback again, and onLoaded
        // then checks the view.
        new Handler().postDelayed(this::reloadDiscussion, 5000);
    }

    private void reloadDiscussion() {
        repository.loadDiscussion(eventId, this);
    }

    @Override
    public void onUserClicked(int replyId, int position) {
        // Logged out shows the sign-in snackbar. Logged in sends the like, then marks the local
        // reply and rebinds its row. position must be a valid index into replies, or get throws.
        if (repository.isUserLoggedIn()) {
            repository.likeReply(replyId);
            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(true);
                notifyReplyUpdated(position, reply);
            }
        } else {
            view.showError();
        }
    }

    @Override
    public void onReplyLiked(int replyId, int position) {
        if (repository.isUserLoggedIn()) {
            repository.unlikeReply(replyId);
            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(false);
                notifyReplyUpdated(position, reply);
            }
        } else {
            view.showError();
        }
    }

    @Override
    public void onReplyFlagged(int menuItemId, int replyId) {
        // The "reported" snackbar is shown first for any id, including ids the switch ignores.
        view.showEvent();
        switch (menuItemId) {
            case 0:
                repository.flagReply(replyId);
                break;
            case 1:
                repository.hideReply(replyId);
                break;
            case 2:
                repository.showReply(replyId);
                break;
            case 3:
                repository.unflagReply(replyId);
                break;
            default:
        }
    }

    @Override
    public void onViewStopped() {
        // Does nothing until a discussion has loaded. The result arrives in onSuccess or onError,
        // which call hideLoading.
        if (discussion != null) {
            view.showLoading();
            repository.submitReply(discussion.getId(),this);
        }
    }

    @Override
    public void onViewDestroyed() {
        // Does nothing before the load. A penalty opens the penalty contribution with
        // contributionIndex, otherwise the goal contribution opens.
        if (discussion == null) {
            return;
        }
        if (discussion.isPenalty()) {
            view.showScorer(discussion.getMatchId(), eventId, contributionIndex, discussion.getScorer());
        } else {
            view.showReplyCount(eventId);
        }
    }

    @Override
    public void onBackPressed() {
        if (view != null) {
            // Schedules the header refresh, then shows the success snackbar.
            view.hideEmptyState();
            view.showEmptyState();
        }
    }


    @Override
    public void onSuccess() {
        if (view != null) {
            // hideLoading runs first so the refute item returns before the message appears.
            view.hideLoading();
            view.showLogin();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.hideLoading();
            view.openProfile();
        }
    }

    public void notifyReplyUpdated(int replyPosition, DiscussionReply discussionReply) {
        view.addReply(replyPosition, discussionReply);
    }

    @Override
    public void onPlayerClicked() {
        view.hideError();
    }

    @Override
    public void onPlayerDetailsOpened() {
        refreshRefuteState();
    }

    private void refreshRefuteState() {
        // Both menu items follow login state together.
        if (repository.isUserLoggedIn()) {
            view.showContent();
            view.showRetry();
        } else {
            view.hideContent();
            view.hideRetry();
        }
    }

    @Override
    public void onReplyClicked(int messageId) {
        view.showFlagCount(messageId);
    }

    @Override
    public void loadUserAvatar(UserReply reply, ImageView avatar) {
        view.showUserAvatar(reply, avatar);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        repository.refresh();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the view lets later callbacks be ignored through their null checks.
        this.view = null;
    }

}
