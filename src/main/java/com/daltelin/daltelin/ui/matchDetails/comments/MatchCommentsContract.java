/*
 * Declares only the calls made on the match comments screen: four display states, pausing and
 * resuming auto refresh, whole-list or single-item updates, and opening a profile, a discussion,
 * sign-in prompts or onboarding.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;

import java.util.ArrayList;

/**
 * Contract between the match comments list and CommentsPresenter.
 */
public interface MatchCommentsContract {

    interface CommentsView {

        void setupViews();

        void showLoading();

        void showContent();

        void showError();

        void showEmpty();

        void resumeAutoRefresh();

        void pauseAutoRefresh();

        void showComments(ArrayList<CommentsListItem> comments);

        void updateComments(ArrayList<CommentsListItem> items);

        /**
         * Replaces one comment in place at an index of the shown list, while showComments and
         * updateComments hand over whole lists.
         */
        void updateComment(int position, MatchCommentUIM comment);

        void refresh();

        void showUserProfile(MatchCommentUser user, ImageView imageView);

        void showDiscussion(MatchCommentUIM comment);

        void showSignInToLike();

        void showCommentReported();

        void openOnboarding();
    }
}
