/*
 * Supplies the header's object graph. It holds the view given at construction, creates an
 * interactor from new repository instances plus the app's user repository, handler and executor,
 * and creates a presenter that joins the view and the interactor.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CommentDiscussionRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.concurrent.Executor;

public class CommentsDiscussionHeaderModule {

    private final CommentsDiscussionContract.View view;

    CommentsDiscussionHeaderModule(CommentsDiscussionContract.View view) {
        this.view = view;
    }

    /**
     * Static, so no module instance is needed; each call creates fresh CommentDiscussionRepository
     * and MatchDiscussionRepository objects.
     */
    static CommentsDiscussionContract.Interactor provideInteractor(CurrentUserRepository currentUserRepository, Handler handler, Executor executor) {
        return new CommentsDiscussionInteractor(new CommentDiscussionRepository(), new MatchDiscussionRepository(), currentUserRepository, handler, executor);
    }

    /**
     * Returns the view the module was constructed with.
     */
    CommentsDiscussionContract.View provideView() {
        return view;
    }

    public CommentsDiscussionContract.Presenter providePresenter(CommentsDiscussionContract.View view, CommentsDiscussionContract.Interactor interactor) {
        return new CommentsDiscussionHeaderPresenter(view, interactor);
    }

}
