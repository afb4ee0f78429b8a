/*
 * Carries out the discussion screen's data work off the caller's thread: every public operation
 * except isUserLoggedIn submits its work to the injected Executor. Loading registers a listener
 * with CommentDiscussionRepository and posts the outcome back through mainHandler, turning a
 * success into onLoaded and an error into onEmpty. Likes and unlikes go to
 * MatchDiscussionRepository as upvote and downvote. The four report kinds go to
 * EventVoteRepository. refreshDiscussion clears the stored discussions. None of the vote, report
 * or refresh calls returns a result to the caller.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CommentDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.CommentDiscussionCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class CommentDiscussionInteractorImpl implements CommentDiscussionContracts.CommentDiscussionInteractor {

    /**
     * Receives likes and unlikes as upvote and downvote.
     */
    private final MatchDiscussionRepository commentDataSource;
    private final CurrentUserRepository userSession;
    /**
     * Receives spam, swearing, abuse and discrimination reports.
     */
    private final EventVoteRepository commentInteractionSource;
    /**
     * Source of loaded discussions and target of refreshDiscussion.
     */
    private final CommentDiscussionRepository discussionStore;
    private final Executor executor;
    private final Handler mainHandler;

    CommentDiscussionInteractorImpl(final MatchDiscussionRepository commentDataSource,
                                    final CurrentUserRepository userSession,
                                    final EventVoteRepository commentInteractionSource,
                                    final CommentDiscussionRepository discussionStore,
                                    final Handler mainHandler,
                                    final Executor executor) {
        this.userSession = userSession;
        this.commentDataSource = commentDataSource;
        this.commentInteractionSource = commentInteractionSource;
        this.discussionStore = discussionStore;
        this.mainHandler = mainHandler;
        this.executor = executor;
    }

    @Override
    public void loadDiscussion(final int commentId, final DiscussionCallback callback) {
        executor.execute(() -> fetchDiscussion(commentId, callback));
    }

    /**
     * Runs on the executor, and every call adds another listener for commentId. Whatever the
     * repository delivers is posted to mainHandler, so the callback runs on the handler's thread,
     * never on the executor's.
     */
    private void fetchDiscussion(final int commentId, final DiscussionCallback callback) {
        discussionStore.addCommentDiscussionListener(commentId, new CommentDiscussionCallbacks.CommentDiscussionCallback() {
            @Override
            public void onSuccess(final CommentDiscussion commentDiscussion) {
                mainHandler.post(() -> notifyLoaded(callback, commentDiscussion));
            }

            @Override
            public void onError() {
                // A load failure reaches the presenter as empty, with no error detail.
                mainHandler.post(callback::onEmpty);
            }
        });
    }

    private static void notifyLoaded(final DiscussionCallback callback,
                                     final CommentDiscussion commentDiscussion) {
        callback.onLoaded(commentDiscussion);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Runs synchronously on the caller's thread, unlike the other operations here.
        return userSession.isLoggedIn();
    }

    private void doLike(final int replyId) {
        commentDataSource.upvote(replyId);
    }

    @Override
    public void likeComment(final int replyId) {
        executor.execute(() -> doLike(replyId));
    }

    private void doUnlike(final int replyId) {
        commentDataSource.downvote(replyId);
    }

    @Override
    public void unlikeComment(final int replyId) {
        executor.execute(() -> doUnlike(replyId));
    }

    private void doReportAbusive(final int replyId) {
        commentInteractionSource.reportAbuse(replyId);
    }

    @Override
    public void reportAbusive(final int replyId) {
        executor.execute(() -> doReportAbusive(replyId));
    }

    private void doReportDiscriminatory(final int replyId) {
        commentInteractionSource.reportDiscrimination(replyId);
    }

    @Override
    public void reportDiscriminatory(final int replyId) {
        executor.execute(() -> doReportDiscriminatory(replyId));
    }

    private void doReportSpam(final int replyId) {
        commentInteractionSource.reportSpam(replyId);
    }

    @Override
    public void reportSpam(final int replyId) {
        executor.execute(() -> doReportSpam(replyId));
    }

    private void doReportSwearing(final int replyId) {
        commentInteractionSource.reportSwearing(replyId);
    }

    @Override
    public void reportSwearing(final int replyId) {
        executor.execute(() -> doReportSwearing(replyId));
    }

    @Override
    public void refreshDiscussion() {
        // Clears on the executor; the presenter calls this whenever the screen stops.
        executor.execute(discussionStore::clearDiscussions);
    }
}
