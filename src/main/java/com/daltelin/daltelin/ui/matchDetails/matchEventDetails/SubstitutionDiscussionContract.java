/*
 * Defines the view, presenter and interactor roles for the substitution-event discussion screen.
 * SubstitutionDiscussionModule builds the presenter with an event id read from the activity.
 * SubstitutionInteractorImpl runs loads, votes and moderation on an Executor and calls every
 * contract callback from a task posted to a Handler.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;

import java.util.ArrayList;

public interface SubstitutionDiscussionContract {

    /**
     * Has the same show/hide state pairs as the card view, plus showLogin, and has no
     * setButtonsEnabled.
     */
    interface SubstitutionDiscussionView {

        void showReplies(ArrayList<DiscussionReply> replies);

        void addReply(int position, DiscussionReply reply);

        void showUserAvatar(UserReply reply, ImageView imageView);

        void showLikeCount(int eventId);

        void showReplyCount(int matchId);

        void showFlagCount(int matchId);

        void showErrorMessage(int errorMessage);

        void showLoading();

        void hideLoading();

        void showEmptyState();

        void hideEmptyState();

        void showContent();

        void hideContent();

        void showRetry();

        void hideRetry();

        void showSnackbar();

        void closeScreen();

        void showLogin();
    }

    /**
     * Differs from the card presenter: refresh, retry, message-sent and sign-in hooks replace most
     * lifecycle callbacks, and only stop and destroy remain.
     */
    interface SubstitutionPresenter {

        void onRefresh();

        void onRetry();

        void onMessageSent();

        void onSignInClicked();

        void onViewStopped();

        void onViewDestroyed();

        void onReplyClicked(int matchId);

        void onUserClicked(int replyId, int position);

        void loadUserAvatar(UserReply reply, ImageView imageView);

        void onRetryClicked(int messageId);

        void onReplyLiked(int replyId, int position);

        void onReplyFlagged(int option, int replyId);
    }

    /**
     * In SubstitutionInteractorImpl, submitReply starts its repository call on the caller's
     * thread, while the other void methods go through the executor.
     */
    interface SubstitutionInteractor {

        boolean isUserLoggedIn();

        void loadDiscussion(int substitutionId, SubstitutionDiscussionCallback callback);

        void refresh();

        void likeReply(int replyId);

        void unlikeReply(int replyId);

        void flagReply(int replyId);

        void unflagReply(int replyId);

        void hideReply(int replyId);

        void showReply(int replyId);

        /**
         * Identifies the substitution by match, side and the two player ids; the result arrives
         * only through callback.
         */
        void submitReply(int matchId, boolean isHomeEvent, int playerOnId, int playerOffId, SubstitutionReplyCallback callback);

        /**
         * Each method is invoked from a Handler post in SubstitutionInteractorImpl.
         */
        interface SubstitutionDiscussionCallback {

            void onLoaded(SubstitutionDiscussion discussion);

            void onFailure();

            void onNotFound();
        }

        /**
         * Carries no payload; only success or failure is signalled.
         */
        interface SubstitutionReplyCallback {

            void onSuccess();

            void onError();
        }

    }
}
