/*
 * Carries out the data work for the penalty discussion screen away from the caller's thread. Every
 * public method except isLoggedIn queues its job on the injected Executor and returns at once.
 * Loading passes a listener to the penalty discussion repository and re-posts each outcome through
 * the main Handler, so the presenter's callback runs on that handler's thread. Votes go to the
 * MatchDiscussionRepository, report calls go to the EventVoteRepository, and refresh clears the
 * repository's discussions; none of these report a result back to the caller.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.repositories.PenaltyDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.PenaltyDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.PenaltyDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class PenaltyDiscussionInteractorImpl implements PenaltyDiscussionContract.PenaltyDiscussionInteractor {

    private final Executor executor;
    private final PenaltyDiscussionRepository discussionsRepository;
    /**
     * The MatchDiscussionRepository, used only for upvote and downvote.
     */
    private final MatchDiscussionRepository votesRepository;
    /**
     * The EventVoteRepository, used for the four report calls.
     */
    private final EventVoteRepository repliesRepository;
    private final CurrentUserRepository currentUser;
    private final Handler mainHandler;

    @SuppressWarnings("WeakerAccess")
    PenaltyDiscussionInteractorImpl(MatchDiscussionRepository matchDiscussionRepository,
                                    CurrentUserRepository currentUser,
                                    EventVoteRepository commentInteractionSource,
                                    PenaltyDiscussionRepository discussionsRepository,
                                    Handler mainHandler,
                                    Executor executor) {
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.currentUser = currentUser;
        this.votesRepository = matchDiscussionRepository;
        this.repliesRepository = commentInteractionSource;
        this.discussionsRepository = discussionsRepository;
    }

    @Override
    public void loadDiscussion(final int stateEventId, final PenaltyInteractorCallback callback) {
        executor.execute(() -> fetchDiscussion(stateEventId, callback));
    }

    @SuppressWarnings("Duplicates")
    private void fetchDiscussion(final int stateEventId, final PenaltyInteractorCallback callback) {
        // Each outcome is posted to mainHandler instead of being called directly. The presenter
        // callback therefore runs on the handler's thread, whatever thread the repository answers
        // on. Each loadDiscussion call hands a new callback object to the repository.
        discussionsRepository.addPenaltyDiscussionListener(stateEventId, new PenaltyDiscussionCallbacks.PenaltyDiscussionCallback() {
            @Override
            public void onSuccess(final PenaltyDiscussion stateDiscussion) {
                mainHandler.post(() -> callback.onSuccess(stateDiscussion));
            }

            @Override
            public void onNotFound() {
                mainHandler.post(callback::onNotFound);
            }

            @Override
            public void onError() {
                mainHandler.post(callback::onError);
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        // Runs synchronously on the caller's thread, unlike the other public methods.
        return currentUser.isLoggedIn();
    }

    private void doLikeReply(final int replyId) {
        votesRepository.upvote(replyId);
    }

    @Override
    public void likeReply(final int replyId) {
        // Queues the upvote and returns at once; no success or failure comes back.
        executor.execute(() -> doLikeReply(replyId));
    }

    private void doDislikeReply(final int replyId) {
        votesRepository.downvote(replyId);
    }

    @Override
    public void dislikeReply(final int replyId) {
        executor.execute(() -> doDislikeReply(replyId));
    }

    private void doDeleteReply(final int replyId) {
        repliesRepository.reportAbuse(replyId);
    }

    @Override
    public void deleteReply(final int replyId) {
        // Queues reportAbuse on the EventVoteRepository for this reply id.
        executor.execute(() -> doDeleteReply(replyId));
    }

    @Override
    public void reportReply(final int replyId) {
        // Runs doEditReply, which calls reportDiscrimination for this reply id.
        executor.execute(() -> doEditReply(replyId));
    }

    private void doEditReply(final int replyId) {
        repliesRepository.reportDiscrimination(replyId);
    }

    private void doReportReply(final int replyId) {
        repliesRepository.reportSpam(replyId);
    }

    @Override
    public void editReply(final int replyId) {
        // Runs doReportReply, which calls reportSpam for this reply id.
        executor.execute(() -> doReportReply(replyId));
    }

    private void doSubscribeToReply(final int replyId) {
        repliesRepository.reportSwearing(replyId);
    }

    @Override
    public void subscribeToReply(final int replyId) {
        // Runs doSubscribeToReply, which calls reportSwearing for this reply id.
        executor.execute(() -> doSubscribeToReply(replyId));
    }

    @Override
    public void refresh() {
        // Only clearDiscussions runs here. No load is started, so fresh data needs another
        // loadDiscussion call.
        executor.execute(discussionsRepository::clearDiscussions);
    }
}
