/*
 * Implements the card discussion interactor by running repository calls on an Executor and
 * delivering results through a Handler. loadDiscussion registers an adapter listener on
 * CardDiscussionRepository that forwards success, error and not-found to the presenter's
 * CardDiscussionCallback. submitReply wraps the CardReplyCallback in an ActionCallback that relays
 * results the same way. Votes go to MatchDiscussionRepository, the four moderation actions go to
 * EventVoteRepository, and refresh clears CardDiscussionRepository's discussions. isUserLoggedIn
 * is the only method that runs wholly on the caller's thread.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CardDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.CardDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class CardInteractorImpl implements CardDiscussionContract.CardInteractor {

    /**
     * Runs the body of every void interface method; which thread or pool that is depends on the
     * binding Dagger supplies.
     */
    private final Executor executor;
    /**
     * Every contract callback method is invoked from a task posted here rather than from the
     * repository's listener thread.
     */
    private final Handler mainHandler;

    private final CurrentUserRepository currentUser;
    /**
     * Receives upvotes and downvotes for individual replies.
     */
    private final MatchDiscussionRepository replyRepository;
    private final CardDiscussionRepository cardRepository;
    /**
     * Receives the moderation calls for flag, unflag, hide and show.
     */
    private final EventVoteRepository likesRepository;

    CardInteractorImpl(final MatchDiscussionRepository replyRepository,
                       final CurrentUserRepository currentUser,
                       final EventVoteRepository likesRepository,
                       final CardDiscussionRepository cardRepository,
                       final Handler mainHandler,
                       final Executor executor) {
        this.mainHandler = mainHandler;
        this.executor = executor;

        this.currentUser = currentUser;
        this.replyRepository = replyRepository;
        this.cardRepository = cardRepository;
        this.likesRepository = likesRepository;
    }

    @Override
    public void loadDiscussion(final int cardId, final CardDiscussionCallback discussionCallback) {
        // Returns immediately; the listener is registered on the executor's thread, not the
        // caller's.
        executor.execute(() -> fetchDiscussion(cardId, discussionCallback));
    }

    private void fetchDiscussion(final int cardId, final CardDiscussionContract.CardInteractor.CardDiscussionCallback discussionCallback) {
        // Adapter from the repository's callback type to the contract's. Each branch posts to
        // mainHandler instead of calling through, so the contract callback never runs on whatever
        // thread the repository uses.
        CardDiscussionCallbacks.CardDiscussionCallback callback = new CardDiscussionCallbacks.CardDiscussionCallback() {
            @Override
            public void onSuccess(final CardDiscussion discussion) {
                // The discussion is captured in the lambda and passed to onLoaded when the Handler
                // runs the task.
                mainHandler.post(() -> deliverDiscussion(discussionCallback, discussion));
            }

            private void deliverDiscussion(CardDiscussionCallback discussionCallback, CardDiscussion discussion) {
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

        // Each time the repository invokes this listener, exactly one task is posted to
        // mainHandler.
        cardRepository.addCardDiscussionListener(cardId, callback);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Synchronous, unlike every other method here; the answer comes on the caller's thread.
        return currentUser.isLoggedIn();
    }

    private void doLikeReply(int replyId) {
        replyRepository.upvote(replyId);
    }

    @Override
    public void likeReply(int replyId) {
        // Fire-and-forget: no callback is passed, so a failed upvote is never reported back.
        executor.execute(() -> doLikeReply(replyId));
    }

    private void doUnlikeReply(int replyId) {
        replyRepository.downvote(replyId);
    }

    @Override
    public void unlikeReply(int replyId) {
        // Same fire-and-forget threading as likeReply, for a downvote.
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

    @Override
    public void submitReply(int matchId, int playerId, boolean isYellow, boolean isSecondYellow, boolean isHomeEvent, CardReplyCallback callback) {
        // All six arguments are captured by the lambda and forwarded unchanged to sendReply on the
        // executor thread.
        executor.execute(() -> sendReply(matchId, playerId, isYellow, isSecondYellow, isHomeEvent, callback));
    }

    private void sendReply(int matchId, int playerId, boolean isYellow, boolean isSecondYellow, boolean isHomeEvent, CardReplyCallback callback) {
        // Relays the repository's outcome to the caller's callback through mainHandler, mirroring
        // the discussion adapter.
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
        // The reply is sent through loadCardDiscussion; matchId, playerId and the three flags pass
        // through in the order received.
        cardRepository.loadCardDiscussion(matchId, playerId, isYellow, isSecondYellow, isHomeEvent, adderCallBack);
    }

    @Override
    public void refresh() {
        // Clears the repository's discussions on the executor and reports nothing back.
        executor.execute(cardRepository::clearDiscussions);
    }
}
