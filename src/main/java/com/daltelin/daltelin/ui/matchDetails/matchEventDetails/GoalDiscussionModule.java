/*
 * Dagger module that builds the goal discussion presenter and interactor. The presenter receives
 * the view, the interactor and an event id read under "goalEventId". The interactor receives an
 * injected MatchesRepository, CurrentUserRepository, Handler and Executor, plus three repositories
 * constructed here on each call.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.GoalDiscussionRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

@Module
public abstract class GoalDiscussionModule {

    /**
     * The view is cast to GoalDiscussionActivity, so any other GoalDiscussionView implementation
     * fails with ClassCastException.
     */
    @Provides
    static GoalDiscussionContract.GoalPresenter providePresenter(final GoalDiscussionContract.GoalDiscussionView view, final GoalDiscussionContract.GoalInteractor interactor) {
        // The view is the activity whose intent carries the event id.
        final int eventId = ExtrasReader.getIntExtra2("goalEventId", (GoalDiscussionActivity) view, -1);
        return new GoalDiscussionPresenter(eventId, view, interactor);
    }

    /**
     * MatchesRepository is injected, while the three repositories below are built anew for every
     * interactor and so are never shared between two of them.
     */
    @Provides
    static GoalDiscussionContract.GoalInteractor provideInteractor(final MatchesRepository eventRepository,
                                                                   final CurrentUserRepository currentUser,
                                                                   final Handler mainHandler,
                                                                   final Executor executor) {
        final MatchDiscussionRepository replyRepository = new MatchDiscussionRepository();
        final EventVoteRepository likesRepository = new EventVoteRepository();
        final GoalDiscussionRepository goalRepository = new GoalDiscussionRepository();
        // Argument order must follow GoalInteractorImpl's constructor: matches, reply, user,
        // votes, goal, handler, executor.
        return new GoalInteractorImpl(eventRepository, replyRepository, currentUser, likesRepository, goalRepository, mainHandler, executor);
    }

}
