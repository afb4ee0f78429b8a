/*
 * Loads a match's comments, caches the last successful list and returns it sorted on request. A
 * TimelineFilterStore holds a separate mode that startLoading, stopLoading and reset set and that
 * isRefreshing, hasError and isEmpty read. The cache and the mode are independent: loading does
 * not change the mode, and mode calls do not touch the list.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.daltelin.data.matchdetails.MatchCommentsCallbacks;
import com.daltelin.daltelin.data.matchdetails.MatchCommentsRepository;
import com.daltelin.daltelin.data.matchdetails.TimelineFilterStore;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentsUtil;

import java.util.ArrayList;

public class CommentsRepository implements MatchCommentsCallbacks {

    private final MatchCommentsRepository commentsRequester;
    private final TimelineFilterStore commentsStore;

    /**
     * Null until the first successful load, replaced rather than merged on each later success, and
     * left unchanged on error.
     */
    private ArrayList<MatchCommentUIM> comments;

    public CommentsRepository() {
        commentsRequester = new MatchCommentsRepository();
        commentsStore = new TimelineFilterStore();
    }

    public void addCommentsListener(int matchId, final MatchCommentsCallback listener) {
        commentsRequester.loadComments(matchId, new MatchCommentsCallback() {
            @Override
            public void onSuccess(ArrayList<MatchCommentUIM> comments) {
                // Cached before the listener is notified, so a listener that calls a getSorted
                // method inside onSuccess already sees the new list.
                CommentsRepository.this.comments = comments;
                listener.onSuccess(comments);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    /**
     * Each setter pairs with one check: isEmpty reports the full mode set here, hasError reports
     * the compact mode, and isRefreshing reports the default mode.
     */
    public void startLoading() {
        commentsStore.setFullMode();
    }

    public void stopLoading() {
        commentsStore.setCompactMode();
    }

    public void reset() {
        commentsStore.setDefaultMode();
    }

    public boolean isRefreshing() {
        return commentsStore.isDefaultMode();
    }

    public boolean hasError() {
        return commentsStore.isCompactMode();
    }

    public boolean isEmpty() {
        return commentsStore.isFullMode();
    }

    public ArrayList<MatchCommentUIM> getSortedComments() {
        // Before any successful load this returns a new empty list; the other two getters use the
        // same expression.
        return comments != null ? MatchCommentsUtil.sort(comments) : new ArrayList<MatchCommentUIM>(0);
    }

    public ArrayList<MatchCommentUIM> getSortedCommentsForDisplay() {
        return comments != null ? MatchCommentsUtil.sort(comments) : new ArrayList<MatchCommentUIM>(0);
    }

    public ArrayList<MatchCommentUIM> getSortedCommentsForSharing() {
        return comments != null ? MatchCommentsUtil.sort(comments) : new ArrayList<MatchCommentUIM>(0);
    }

    public void clearListeners() {
        commentsRequester.cancelLoad();
    }

}
