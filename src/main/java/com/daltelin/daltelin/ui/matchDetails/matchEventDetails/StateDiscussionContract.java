/*
 * Defines the roles of the state discussion screen. The view shows replies, a subtitle, error
 * messages or an empty state. The presenter handles taps, menu actions, refresh and sign-in. The
 * interactor loads a discussion by event id, answers through StateInteractorCallback, and sends
 * vote and report actions by reply id.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.widget.ImageView;

import androidx.annotation.StringRes;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.StateDiscussion;

import java.util.ArrayList;

public interface StateDiscussionContract {

    interface StateDiscussionView {
        void loadEvent(int eventId);
        /**
         * Takes a string resource id rather than text; showErrorMessage works the same way.
         */
        void showSubtitle(@StringRes int subtitleId);
        void showReplies(ArrayList<DiscussionReply> replies);
        void showErrorMessage(@StringRes int errorMessageId);
        void showEmptyState();
        void showSignInPrompt();
        /**
         * Swaps the reply at one list position, so a single row can be refreshed without resending
         * the whole list.
         */
        void updateReply(int position, DiscussionReply stateDiscussionReply);
        void openOnboarding();
        void showReportedMessage();
        void openProfile(UserReply userReply, ImageView userAvatar);
        void onStateDeleted();
    }

    interface StateDiscussionPresenterContract {
        void onAvatarClick(UserReply userReply, ImageView userAvatar);
        void onMenuAction(int itemId, int replyId);
        void onLikeClick(int replyId, int position);
        void onUnlikeClick(int replyId, int position);
        void scheduleRefresh();
        void onReloadRequested();
        void onSignInRequired();
        void onRefresh();
        void onActionError(int errorCode);
    }

    interface StateDiscussionInteractor {
        /**
         * The load is asynchronous: its outcome is delivered through the callback, not returned.
         */
        void loadDiscussion(int stateEventId, StateInteractorCallback callback);
        boolean isLoggedIn();
        void likeReply(int replyId);
        void dislikeReply(int replyId);
        void deleteReply(int replyId);
        void reportReply(int replyId);
        void editReply(int replyId);
        void subscribeToReply(int replyId);
        void refresh();
        /**
         * A load ends in one of three ways: the discussion, no discussion for that id, or an
         * error.
         */
        interface StateInteractorCallback {
            void onError();
            void onSuccess(StateDiscussion stateDiscussion);
            void onNotFound();
        }
    }

}
