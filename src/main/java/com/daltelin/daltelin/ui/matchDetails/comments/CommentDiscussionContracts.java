/*
 * Declares the three roles of the comment discussion screen. The view is implemented by
 * CommentDiscussionActivity. The presenter receives user actions and decides what the view shows.
 * The interactor loads the discussion and sends votes and reports. Loading is asynchronous, so
 * results come back through DiscussionCallback rather than as a return value.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;

import java.util.ArrayList;

public interface CommentDiscussionContracts {
    interface CommentDiscussionView {

        void initViews(int commentId);

        void showReplies(final ArrayList<DiscussionReply> replies);

        void updateReply(int index, DiscussionReply item);

        void showError(int messageResId);

        void showSignInPrompt();

        void openSignIn();

        void showReportedMessage();

        void showLoading();

        void showEmpty();
    }


    interface CommentPresenter {
        void onRefresh();

        void onRetry();

        void onLike(int replyId, int index);

        void onUnlike(int replyId, int index);

        void onReport(int reportReason, int replyId);

        void onError(int messageResId);

        void onSignInClicked();

        void onNotLoggedIn();
    }

    interface CommentDiscussionInteractor {

        boolean isUserLoggedIn();

        void loadDiscussion(int commentId, DiscussionCallback callback);

        void likeComment(int replyId);

        void unlikeComment(int replyId);

        void reportSpam(int replyId);

        void reportSwearing(int replyId);

        void reportAbusive(int replyId);

        void reportDiscriminatory(int replyId);

        void refreshDiscussion();

        /**
         * In CommentDiscussionInteractorImpl, onLoaded receives successful loads and onEmpty
         * receives load failures.
         */
        interface DiscussionCallback {
            void onLoaded(CommentDiscussion commentDiscussion);
            void onEmpty();
        }
    }
}
