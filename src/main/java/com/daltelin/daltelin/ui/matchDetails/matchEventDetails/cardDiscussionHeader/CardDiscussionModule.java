/*
 * Supplies the header's interactor and presenter. It keeps the view it was built with, so every
 * presenter it makes reports to that one header. provideInteractor is static and needs no module
 * instance, while providePresenter pairs the stored view with whatever interactor it receives.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

public class CardDiscussionModule {
    private final CardDiscussionContract.View view;

    CardDiscussionModule(CardDiscussionContract.View view) {
        this.view = view;
    }

    static CardDiscussionContract.Interactor provideInteractor(Handler handler,
                                                               Executor executor,
                                                               PlayerProfileRepository profileDataSource,
                                                               MatchEventsRepository matchEventDataSource) {
        return new CardDiscussionInteractorImpl(handler, executor, profileDataSource, matchEventDataSource);
    }

    public CardDiscussionContract.Presenter providePresenter(CardDiscussionContract.Interactor interactor) {
        return new CardDiscussionPresenterImpl(view, interactor);
    }
}
