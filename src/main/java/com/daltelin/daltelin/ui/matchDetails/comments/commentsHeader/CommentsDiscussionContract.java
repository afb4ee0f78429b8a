/*
 * Defines the three roles of the comment discussion header and how they talk. The view renders a
 * model, wires clicks, opens a profile and asks for sign-in. The presenter reacts to a comment id
 * and to clicks. The interactor loads, likes and unlikes comments and answers through its two
 * nested callback interfaces.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;

public interface CommentsDiscussionContract {

    interface View {

        void showUser(MatchCommentUser user);

        void bind(CommentsDiscussionHeaderUIM uim);

        void setListeners();

        void onNeedsSignIn();
    }

    interface Presenter {

        void setCommentId(int commentId);

        void onUserClicked();

        void onLikeClicked();
    }

    interface Interactor {

        /**
         * The result arrives later through ShowCommentsCallback, not as a return value;
         * CommentsDiscussionInteractor posts it through a Handler.
         */
        void loadComment(int commentId, ShowCommentsCallback showCommentsCallback);

        void likeComment(int commentId, InteractorCallback interactorCallback);

        void unlikeComment(int commentId, InteractorCallback interactorCallback);

        void destroy();

        interface ShowCommentsCallback {

            void onLoaded(CommentsDiscussionHeaderUIM uim);

            void onError();
        }

        /**
         * Like and unlike report through this interface: either a rebuilt model or a request for
         * sign-in.
         */
        interface InteractorCallback {

            void onUpdated(CommentsDiscussionHeaderUIM uim);

            void onNotLoggedIn();
        }
    }

}
