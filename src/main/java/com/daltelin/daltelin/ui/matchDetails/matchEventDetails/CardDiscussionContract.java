/*
 * Declares the view, presenter and interactor roles for the card-event discussion screen.
 * CardDiscussionModule builds the presenter from a view, an interactor and an event id read from
 * the launching activity. The presenter calls the interactor. The interactor does its work on an
 * Executor and answers through CardDiscussionCallback and CardReplyCallback. CardInteractorImpl
 * calls every method of those callbacks from a task posted to a Handler, never directly from the
 * repository's listener.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;

import java.util.ArrayList;

public interface CardDiscussionContract {

    /**
     * Screen-side operations. Loading, empty state, content and retry each come as a show/hide
     * pair, while showSnackbar, showErrorMessage and closeScreen have no counterpart.
     */
    interface CardDiscussionView {

        void showReplies(ArrayList<DiscussionReply> replies);

        void addReply(int position, DiscussionReply reply);

        /**
         * Takes the card kind as two flags, the same isYellow and isSecondYellow pair that
         * CardInteractor.submitReply sends.
         */
        void setButtonsEnabled(boolean isYellow, boolean isSecondYellow);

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
    }

    /**
     * Lifecycle hooks from created through destroyed, plus reply-level user actions keyed by reply
     * id.
     */
    interface CardPresenter {

        void onViewCreated();

        void onViewStarted();

        void onViewResumed();

        void onViewPaused();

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
     * Data access for the screen. In CardInteractorImpl every void method here runs its repository
     * call on the executor and returns at once, and isUserLoggedIn is the only method that answers
     * synchronously.
     */
    interface CardInteractor {

        boolean isUserLoggedIn();

        /**
         * Returns nothing; the result arrives later through discussionCallback.
         */
        void loadDiscussion(int cardId, CardDiscussionCallback discussionCallback);

        void refresh();

        void likeReply(int replyId);

        void unlikeReply(int replyId);

        void flagReply(int replyId);

        void unflagReply(int replyId);

        void hideReply(int replyId);

        void showReply(int replyId);

        /**
         * The outcome is reported only through the callback, never as a return value or exception
         * to the caller.
         */
        void submitReply(int matchId, int playerId, boolean isYellow, boolean isSecondYellow, boolean isHomeEvent, CardReplyCallback callback);

        /**
         * CardInteractorImpl invokes each of these from a task posted to its Handler, so
         * implementations run on that Handler's thread.
         */
        interface CardDiscussionCallback {

            void onLoaded(CardDiscussion discussion);

            void onFailure();

            void onNotFound();
        }

        /**
         * Carries no data on either path; callers learn only whether the submission succeeded.
         */
        interface CardReplyCallback {

            void onSuccess();

            void onError();
        }
    }
}
