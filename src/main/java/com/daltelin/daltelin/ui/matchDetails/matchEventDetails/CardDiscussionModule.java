/*
 * Dagger module that builds the card discussion presenter and interactor. The presenter receives
 * the view, the interactor and an event id read from the activity's extras under "cardEventId".
 * The interactor receives an injected CurrentUserRepository, Handler and Executor plus three
 * repositories constructed here on each call.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;

import com.daltelin.daltelin.data.repositories.CardDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.utils.common.android.ExtrasReader;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

@Module
public abstract class CardDiscussionModule {

    /**
     * Casts the view to CardDiscussionActivity, so binding any other CardDiscussionView
     * implementation fails with ClassCastException when the presenter is provided.
     */
    @Provides
    static CardDiscussionContract.CardPresenter providePresenter(final CardDiscussionContract.CardDiscussionView view, final CardDiscussionContract.CardInteractor interactor) {
        // The view is the activity whose intent carries the event id.
        final int eventId = ExtrasReader.getIntExtra2("cardEventId", (CardDiscussionActivity) view, -1);
        return new CardDiscussionPresenter(eventId, view, interactor);
    }

    /**
     * Each call constructs new MatchDiscussionRepository, EventVoteRepository and
     * CardDiscussionRepository objects, so no two interactors built here share those instances.
     */
    @Provides
    static CardDiscussionContract.CardInteractor provideInteractor(final CurrentUserRepository currentUser,
                                                                   final Handler mainHandler,
                                                                   final Executor executor) {
        final MatchDiscussionRepository replyRepository = new MatchDiscussionRepository();
        final EventVoteRepository likesRepository = new EventVoteRepository();
        final CardDiscussionRepository cardRepository = new CardDiscussionRepository();

        // Argument order must follow CardInteractorImpl's constructor: reply, current user, votes,
        // card, handler, executor.
        return new CardInteractorImpl(replyRepository, currentUser, likesRepository, cardRepository, mainHandler, executor);
    }

}
