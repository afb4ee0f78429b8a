/*
 * Implements the goal discussion interactor by running repository work on an Executor and
 * delivering results through a Handler. There are two load paths: loadDiscussion registers a
 * listener on GoalDiscussionRepository, and loadMatchEvent asks MatchesRepository for the match.
 * Each path wraps the presenter's callback in an adapter that posts every outcome. submitReply
 * sends through GoalDiscussionRepository with an ActionCallback relay, votes go to
 * MatchDiscussionRepository, moderation goes to EventVoteRepository, and refresh clears the goal
 * repository. No state is kept between calls beyond the injected collaborators.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.GoalDiscussionRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.GoalDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.GoalDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;

import java.util.concurrent.Executor;

public class GoalInteractorImpl implements GoalDiscussionContract.GoalInteractor {

    /**
     * Runs the body of every void interface method.
     */
    private final Executor executor;
    /**
     * Every callback method to the presenter is invoked from a task posted here.
     */
    private final Handler mainHandler;

    private final CurrentUserRepository currentUser;
    /**
     * Supplies the MatchDM for loadMatchEvent.
     */
    private final MatchesRepository matchEventRepository;
    private final MatchDiscussionRepository replyRepository;
    private final GoalDiscussionRepository goalRepository;
    private final EventVoteRepository likesRepository;

    GoalInteractorImpl(final MatchesRepository matchEventRepository,
                       final MatchDiscussionRepository replyRepository,
                       final CurrentUserRepository currentUser,
                       final EventVoteRepository likesRepository,
                       final GoalDiscussionRepository goalRepository,
                       final Handler mainHandler,
                       final Executor executor) {
        this.matchEventRepository = matchEventRepository;
        this.mainHandler = mainHandler;
        this.executor = executor;

        this.currentUser = currentUser;
        this.replyRepository = replyRepository;
        this.likesRepository = likesRepository;
        this.goalRepository = goalRepository;
    }

    @Override
    public void loadDiscussion(final int goalId, final GoalDiscussionCallback discussionCallback) {
        // Returns at once; the listener is registered on the executor's thread.
        executor.execute(() -> fetchDiscussion(goalId, discussionCallback));
    }

    private void fetchDiscussion(final int goalId, final GoalDiscussionCallback discussionCallback) {
        // Translates the repository's onSuccess, onError and onNotFound into onLoaded, onFailure
        // and onNotFound, each delivered in its own posted task.
        GoalDiscussionCallbacks.GoalDiscussionCallback callback = new GoalDiscussionCallbacks.GoalDiscussionCallback() {
            @Override
            public void onSuccess(final GoalDiscussion discussion) {
                mainHandler.post(() -> deliverDiscussion(discussionCallback, discussion));
            }

            private void deliverDiscussion(final GoalDiscussionCallback discussionCallback, GoalDiscussion discussion) {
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
        goalRepository.addGoalDiscussionListener(goalId, callback);
    }

    @Override
    public void loadMatchEvent(final int goalId, final GoalEventCallback eventCallback) {
        // Returns at once; the lookup starts on the executor, and the result comes back only
        // through eventCallback.
        executor.execute(() -> fetchMatchEvent(goalId, eventCallback));
    }

    private void fetchMatchEvent(final int goalId, final GoalEventCallback eventCallback) {
        // onMatch posts the MatchDM to onEventLoaded, and onNoMatch posts onEventFailed, so the
        // caller always hears through the Handler.
        matchEventRepository.getMatchWithListener(goalId, new MatchesRepository.SingleMatchListener() {
            @Override
            public void onMatch(final MatchDM match) {
                mainHandler.post(() -> deliverMatchEvent(eventCallback, match));
            }

            private void deliverMatchEvent(final GoalEventCallback eventCallback, MatchDM match) {
                eventCallback.onEventLoaded(match);
            }

            @Override
            public void onNoMatch() {
                mainHandler.post(eventCallback::onEventFailed);
            }
        });
    }

    @Override
    public boolean isUserLoggedIn() {
        // Synchronous read on the caller's thread, unlike the other methods.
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
        likesRepository.reportSpam(replyId);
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
        likesRepository.reportSwearing(replyId);
    }

    @Override
    public void hideReply(int replyId) {
        executor.execute(() -> doHideReply(replyId));
    }

    private void doShowReply(int replyId) {
        likesRepository.reportAbuse(replyId);
    }

    @Override
    public void showReply(int replyId) {
        executor.execute(() -> doShowReply(replyId));
    }

    @Override
    public void submitReply(final int goalId, final GoalReplyCallback replyCallback) {
        // Captures goalId and the callback for the executor thread; the method returns before
        // sending starts.
        executor.execute(() -> sendReply(goalId, replyCallback));
    }

    private void sendReply(int goalId, GoalReplyCallback replyCallback) {

        // Relays the repository's result to replyCallback through mainHandler, so neither outcome
        // runs on the repository's thread.
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onSuccess() {
                mainHandler.post(replyCallback::onSuccess);
            }

            @Override
            public void onError() {
                mainHandler.post(replyCallback::onError);
            }
        };
        // The reply is sent via loadGoalDiscussion, keyed only by goalId.
        goalRepository.loadGoalDiscussion(goalId, callback);
    }

    @Override
    public void refresh() {
        // Clears the goal repository's discussions on the executor and reports nothing back.
        executor.execute(goalRepository::clearDiscussions);
    }
}
