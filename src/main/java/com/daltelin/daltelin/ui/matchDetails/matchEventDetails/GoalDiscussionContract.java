/*
 * Defines the view, presenter and interactor roles for the goal-event discussion screen. Unlike
 * the card and substitution contracts, it adds a match lookup. The interactor loads a MatchDM
 * through GoalEventCallback alongside the discussion through GoalDiscussionCallback, and the view
 * can show the scorer, an event panel, a login prompt and a profile. GoalInteractorImpl runs the
 * work on an Executor and calls every callback method from a task posted to a Handler.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.model.MatchDM;

import java.util.ArrayList;

public interface GoalDiscussionContract {

    /**
     * Loading, empty state, content, retry, error and event each come as a show/hide pair;
     * showLogin, openProfile and showSnackbar have no counterpart.
     */
    interface GoalDiscussionView {

        void showLoading();

        void hideLoading();

        void showEmptyState();

        void hideEmptyState();

        void showReplies(ArrayList<DiscussionReply> replies);

        /**
         * Takes one flag, where the card view takes two.
         */
        void setButtonsEnabled(boolean penalty);

        void addReply(int position, DiscussionReply reply);

        /**
         * Receives the ids, side and player as separate values rather than a MatchDM.
         */
        void showScorer(int matchId, int eventId, int side, UIPlayer scorer);

        void showUserAvatar(UserReply reply, ImageView imageView);

        void showLikeCount(int eventId);

        void showReplyCount(int eventId);

        void showFlagCount(int messageId);

        void showContent();

        void hideContent();

        void showRetry();

        void hideRetry();

        void showSnackbar();

        void showError();

        void hideError();

        void showEvent();

        void hideEvent();

        void showLogin();

        void openProfile();
    }

    /**
     * Has no onViewCreated, unlike the card presenter, but adds back-press and player navigation
     * hooks.
     */
    interface GoalPresenter {

        void onViewStarted();

        void onViewResumed();

        void onViewPaused();

        void onViewStopped();

        void onViewDestroyed();

        void onReplyClicked(int messageId);

        void onUserClicked(int replyId, int position);

        void loadUserAvatar(UserReply reply, ImageView imageView);

        void onBackPressed();

        void onPlayerClicked();

        void onPlayerDetailsOpened();

        void onReplyLiked(int replyId, int position);

        void onReplyFlagged(int option, int replyId);

    }

    /**
     * isUserLoggedIn is the only method that returns a value; the rest report through callbacks or
     * not at all.
     */
    interface GoalInteractor {

        boolean isUserLoggedIn();

        void loadDiscussion(int goalId, GoalDiscussionCallback discussionCallback);

        /**
         * GoalInteractorImpl passes goalId as the key to MatchesRepository.getMatchWithListener.
         */
        void loadMatchEvent(int goalId, GoalEventCallback eventCallback);

        void refresh();

        void likeReply(int replyId);

        void unlikeReply(int replyId);

        void flagReply(int replyId);

        void unflagReply(int replyId);

        void hideReply(int replyId);

        void showReply(int replyId);

        /**
         * Only the goal id is sent, unlike the card and substitution variants that pass match and
         * player data.
         */
        void submitReply(int goalId, GoalReplyCallback goalReplyCallback);

        /**
         * Exactly one of these is posted per repository report in GoalInteractorImpl.
         */
        interface GoalDiscussionCallback {

            void onLoaded(GoalDiscussion discussion);

            void onFailure();

            void onNotFound();
        }

        /**
         * onEventFailed carries no reason; GoalInteractorImpl calls it when the repository reports
         * no match.
         */
        interface GoalEventCallback {

            void onEventLoaded(MatchDM match);

            void onEventFailed();
        }

        interface GoalReplyCallback {

            void onSuccess();

            void onError();
        }
    }
}
