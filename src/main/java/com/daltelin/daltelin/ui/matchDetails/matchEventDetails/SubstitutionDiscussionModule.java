/*
 * Dagger module that wires the substitution discussion screen. The presenter gets the view, the
 * interactor and an event id read from the activity's extras under "substitutionEventId". The
 * interactor gets the injected user repository, Handler and Executor, plus three repositories
 * constructed here.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.repositories.SubstitutionDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

@Module
public abstract class SubstitutionDiscussionModule {

    /**
     * The view is cast to SubstitutionDiscussionActivity, so any other view implementation fails
     * with ClassCastException.
     */
    @Provides
    static SubstitutionDiscussionContract.SubstitutionPresenter providePresenter(final SubstitutionDiscussionContract.SubstitutionDiscussionView view, final SubstitutionDiscussionContract.SubstitutionInteractor interactor) {
        // The view is the activity whose intent carries the event id.
        final int eventId = ExtrasReader.getIntExtra2("substitutionEventId", (SubstitutionDiscussionActivity) view, -1);
        return new SubstitutionDiscussionPresenter(eventId, view, interactor);
    }

    /**
     * Creates new MatchDiscussionRepository, EventVoteRepository and
     * SubstitutionDiscussionRepository objects on every call, so interactors never share them.
     */
    @Provides
    static SubstitutionDiscussionContract.SubstitutionInteractor provideInteractor(final CurrentUserRepository currentUser,
                                                                                   final Handler mainHandler,
                                                                                   final Executor executor) {
        final MatchDiscussionRepository replyRepository = new MatchDiscussionRepository();
        final EventVoteRepository likesRepository = new EventVoteRepository();
        final SubstitutionDiscussionRepository discussionRepository = new SubstitutionDiscussionRepository();

        // Argument order must follow SubstitutionInteractorImpl's constructor: reply, user, votes,
        // discussion, handler, executor.
        return new SubstitutionInteractorImpl(replyRepository, currentUser, likesRepository, discussionRepository, mainHandler, executor);
    }

}
