package com.daltelin.daltelin.ui.common;

public interface UiListeners {

    interface ScrollListener {
        /**
         * Each receives the id of the comment whose like (onScrollUp) or unlike (onScrollDown)
         * request succeeded.
         */
        void onScrollUp(int commentId);
        void onScrollDown(int commentId);
    }

    interface CommentUpdateListener {
        void onCommentUpdated(boolean isUpdated);
    }

}
