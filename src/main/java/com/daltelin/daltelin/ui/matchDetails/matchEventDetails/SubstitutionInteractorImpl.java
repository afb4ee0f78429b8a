/*
 * Implements the substitution discussion interactor with an Executor for repository work and a
 * Handler for delivering results. loadDiscussion registers an adapter listener on
 * SubstitutionDiscussionRepository that posts success, error and not-found to the presenter's
 * callback. submitReply hands an ActionCallback relay to the same repository. Votes go to
 * MatchDiscussionRepository, moderation actions go to EventVoteRepository, and refresh clears the
 * substitution repository's discussions on the executor.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.repositories.SubstitutionDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.SubstitutionDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.SubstitutionDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class SubstitutionInteractorImpl implements SubstitutionDiscussionContract.SubstitutionInteractor {

    /**
     * Runs the body of every void method except submitReply.
     */
    private final Executor executor;
    /**
     * Every callback method to the presenter is invoked from a task posted here.
     */
    private final Handler mainHandler;

    private final CurrentUserRepository currentUser;
    private final MatchDiscussionRepository replyRepository;
    /**
     * Serves loading, submitting and clearing of substitution discussions.
     */
    private final SubstitutionDiscussionRepository discussionRepository;
    private final EventVoteRepository likesRepository;

    SubstitutionInteractorImpl(final MatchDiscussionRepository replyRepository,
                               final CurrentUserRepository currentUser,
                               final EventVoteRepository likesRepository,
                               final SubstitutionDiscussionRepository discussionRepository,
                               final Handler mainHandler,
                               final Executor executor) {
        this.mainHandler = mainHandler;
        this.executor = executor;

        this.currentUser = currentUser;
        this.replyRepository = replyRepository;
        this.discussionRepository = discussionRepository;
        this.likesRepository = likesRepository;
    }

    @Override
    public void loadDiscussion(final int substitutionId, final SubstitutionDiscussionCallback discussionCallback) {
        // Returns at once; the listener is registered on the executor's thread.
        executor.execute(() -> fetchDiscussion(substitutionId, discussionCallback));
    }

    private void fetchDiscussion(final int substitutionId, final SubstitutionDiscussionCallback discussionCallback) {
        // Maps the repository's onSuccess, onError and onNotFound onto onLoaded, onFailure and
        // onNotFound, each posted separately to mainHandler.
        SubstitutionDiscussionCallbacks.SubstitutionDiscussionCallback callback = new SubstitutionDiscussionCallbacks.SubstitutionDiscussionCallback() {
            @Override
            public void onSuccess(final SubstitutionDiscussion discussion) {
                // The discussion is captured by the lambda and handed to onLoaded when the Handler
                // runs the task.
                mainHandler.post(() -> deliverDiscussion(discussionCallback, discussion));
            }

            private void deliverDiscussion(final SubstitutionDiscussionCallback discussionCallback, SubstitutionDiscussion discussion) {
                discussionCallback.onLoaded(discussion);
            }

            @Override
            public void onError() {
                mainHandler.post(discussionCallback::onFailure);
            }

            @Override
            public void onNotFound() {
                mainHandler.post(discussionCallback::onNotFound);
            }
        };
        // Each time the repository invokes this listener, exactly one task is posted.
        discussionRepository.addSubstitutionDiscussionListener(substitutionId, callback);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Synchronous; the answer comes on the caller's thread.
        return currentUser.isLoggedIn();
    }

    private void doLikeReply(int replyId) {
        replyRepository.upvote(replyId);
    }

    @Override
    public void likeReply(int replyId) {
        // Fire-and-forget upvote; a failure is never reported back.
        executor.execute(() -> doLikeReply(replyId));
    }

    private void doUnlikeReply(int replyId) {
        replyRepository.downvote(replyId);
    }

    @Override
    public void unlikeReply(int replyId) {
        // Fire-and-forget downvote with the same threading as likeReply.
        executor.execute(() -> doUnlikeReply(replyId));
    }

    private void doFlagReply(int replyId) {
        likesRepository.reportAbuse(replyId);
    }

    @Override
    public void flagReply(int replyId) {
        executor.execute(() -> doFlagReply(replyId));
    }

    private void doUnflagReply(int replyId) {
        likesRepository.reportDiscrimination(replyId);
    }

    @Override
    public void unflagReply(int replyId) {
        executor.execute(() -> doUnflagReply(replyId));
    }

    private void doHideReply(int replyId) {
        likesRepository.reportSpam(replyId);
    }

    @Override
    public void hideReply(int replyId) {
        executor.execute(() -> doHideReply(replyId));
    }

    private void doShowReply(int replyId) {
        likesRepository.reportSwearing(replyId);
    }

    @Override
    public void showReply(int replyId) {
        executor.execute(() -> doShowReply(replyId));
    }

    // Runs on the calling thread; only the result is posted to the main handler.
    @Override
    public void submitReply(final int matchId, final boolean isHomeEvent, final int playerOnId, final int playerOffId, SubstitutionReplyCallback callback) {
        // Even though the call starts on the caller's thread, both outcomes reach callback only
        // through a task posted to mainHandler.
        ActionCallback adderCallBack = new ActionCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError() {
                mainHandler.post(callback::onError);
            }
        };
        // matchId, the side flag and both player ids pass through unchanged, in the order
        // received.
        discussionRepository.loadSubstitutionDiscussion(matchId, isHomeEvent, playerOnId, playerOffId, adderCallBack);
    }

    @Override
    public void refresh() {
        // Clears the repository's discussions on the executor and reports nothing back.
        executor.execute(discussionRepository::clearDiscussions);
    }
}
