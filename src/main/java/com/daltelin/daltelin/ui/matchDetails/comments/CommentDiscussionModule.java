/*
 * Builds the presenter and the interactor for the discussion screen. createPresenter reads the
 * comment id from the same "comment" intent extra that the activity reads. createInteractor wires
 * newly created repositories together with the caller's user session, main-thread Handler and
 * Executor.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.os.Bundle;
import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CommentDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public abstract class CommentDiscussionModule {
    static CommentDiscussionContracts.CommentPresenter createPresenter(CommentDiscussionContracts.CommentDiscussionView view,
                                                                       CommentDiscussionContracts.CommentDiscussionInteractor interactor) {
        // The view must be a CommentDiscussionActivity; any other implementation makes this cast
        // throw ClassCastException.
        final CommentDiscussionActivity activity = (CommentDiscussionActivity) view;
        final Bundle args = activity.getIntent().getExtras();
        // Stays -1 when the extras or the comment are missing, the same case in which the activity
        // finishes itself.
        int commentId = -1;
        if (args != null) {
            final MatchCommentUIM comment = args.getParcelable("comment");
            if (comment != null) {
                commentId = comment.getId();
            }
        }
        return new CommentDiscussionPresenter(commentId, view, interactor);
    }

    static CommentDiscussionContracts.CommentDiscussionInteractor createInteractor(CurrentUserRepository userSession, Handler mainHandler, Executor executor) {
        // Each call constructs its own repository objects.
        return new CommentDiscussionInteractorImpl(new MatchDiscussionRepository(), userSession, new EventVoteRepository(),
                new CommentDiscussionRepository(), mainHandler, executor);
    }
}
