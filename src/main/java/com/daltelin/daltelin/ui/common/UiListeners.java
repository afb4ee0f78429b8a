package com.daltelin.daltelin.ui.common;

public interface UiListeners {

    interface ScrollListener {
        /**
         * Distances arrive as given; the direction is carried by which method fires.
         */
        void onScrollUp(int scrollUpDistance);
        void onScrollDown(int scrollDownDistance);
    }

    interface CommentUpdateListener {
        void onCommentUpdated(boolean isUpdated);
    }

}
