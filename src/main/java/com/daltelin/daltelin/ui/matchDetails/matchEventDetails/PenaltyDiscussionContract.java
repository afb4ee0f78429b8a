/*
 * Defines the three roles of the penalty discussion screen. The view renders replies, loading,
 * errors and prompts. The presenter reacts to taps, menu actions, refresh requests and lifecycle.
 * The interactor loads a discussion by event id, answers through PenaltyInteractorCallback, and
 * sends reply actions by reply id.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;

import java.util.ArrayList;

public interface PenaltyDiscussionContract {

    interface PenaltyDiscussionView {
        void loadEvent(int penaltyId);

        void showReplies(ArrayList<DiscussionReply> replies);

        void showLoading();

        void showError();

        void showSignInPrompt();

        /**
         * Replaces the reply at one list position, so only that row has to change.
         */
        void updateReply(int position, DiscussionReply penaltyDiscussionReply);

        void openOnboarding();

        void showReportedMessage();

        void showSnackbarMessage(@StringRes int stringResId);

        void openProfile(UserReply userReply, ImageView userAvatar);

        void onPenaltyDeleted();
    }

    interface PenaltyDiscussionPresenterContract {
        void onAvatarClick(UserReply userReply, ImageView userAvatar);
        void onMenuAction(int itemId, int replyId);
        void onLikeClick(int replyId, int position);
        void onUnlikeClick(int replyId, int position);
        void scheduleRefresh();
        void onReloadRequested();
        void onSignInRequired();
        void onRefresh();
        void onActionError(int errorCode);
        /**
         * Through the androidx Lifecycle annotation, an implementation registered as a lifecycle
         * observer receives this call when its owner reaches ON_DESTROY.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy();
    }

    interface PenaltyDiscussionInteractor {
        /**
         * The load is asynchronous: its outcome arrives later through the callback rather than as
         * a return value.
         */
        void loadDiscussion(int stateEventId, PenaltyInteractorCallback callback);
        boolean isLoggedIn();
        void likeReply(int replyId);
        void dislikeReply(int replyId);
        void deleteReply(int replyId);
        void reportReply(int replyId);
        void editReply(int replyId);
        void subscribeToReply(int replyId);
        void refresh();
        /**
         * A load ends in one of three outcomes: the discussion, nothing found for that id, or an
         * error.
         */
        interface PenaltyInteractorCallback {
            void onError();
            void onSuccess(PenaltyDiscussion penaltyDiscussion);
            void onNotFound();
        }
    }
}
