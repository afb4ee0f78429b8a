/*
 * Records comment likes and unlikes. Each vote first updates the EventCacheRepository, then calls
 * ReactionRepository with this object as the listener. onScrollUp and onScrollDown clear the
 * cached like state for an id and report a like added or a like removed to a combined analytics
 * tracker. The vote methods differ only in which cache mark they set and in whether a
 * CommentUpdateListener is told.
 */
package com.daltelin.daltelin.data.repositories;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.data.matchdetails.EventCacheRepository;
import com.daltelin.daltelin.data.matchdetails.ReactionRepository;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.common.UiListeners;

public class MatchDiscussionRepository implements UiListeners.ScrollListener {

    private final EventCacheRepository eventCache;
    private final ReactionRepository reactionRepository;
    private final ContributionsSheetInteractor analyticsTracker;

    /**
     * All three trackers read DalteLinApplication.getInstance(), so the application must exist
     * before this constructor runs.
     */
    public MatchDiscussionRepository() {
        this.eventCache = new EventCacheRepository();
        this.reactionRepository = new ReactionRepository();
        // Both inner trackers are written with full package names because both of their simple
        // class names are AnalyticsTracker.
        this.analyticsTracker = new CombinedAnalyticsTracker(
                DalteLinApplication.getInstance(),
                new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()),
                new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
    }


    public void upvote(int commentId) {
        // The cache is marked before the reaction request is made, so the local like state changes
        // first.
        eventCache.markLiked(commentId);
        reactionRepository.upvoteComment(commentId, this);
    }

    public void downvote(int commentId) {
        eventCache.markUnliked(commentId);
        reactionRepository.downvoteComment(commentId, this);
    }

    public void upvote(final int commentId, UiListeners.CommentUpdateListener commentUpdateListener) {
        eventCache.markLiked(commentId);
        reactionRepository.upvoteComment(commentId, this);
        // The listener gets true as soon as upvoteComment returns, not from any reaction result.
        commentUpdateListener.onCommentUpdated(true);
    }

    /**
     * Same steps as upvote(int); downvoteRecorded likewise matches downvote(int).
     */
    public void upvoteRecorded(int commentId) {
        eventCache.markLiked(commentId);
        reactionRepository.upvoteComment(commentId, this);
    }

    public void downvoteRecorded(int commentId) {
        eventCache.markUnliked(commentId);
        reactionRepository.downvoteComment(commentId, this);
    }

    @Override
    public void onScrollUp(int id) {
        eventCache.clearLikeState(id);
        analyticsTracker.trackLikeAdded();
    }

    @Override
    public void onScrollDown(int id) {
        eventCache.clearLikeState(id);
        analyticsTracker.trackLikeRemoved();

    }
}
