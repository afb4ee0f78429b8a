/*
 * Supplies the presenter and the loader for the penalty header. It keeps the view handed to it at
 * construction and pairs that view with a loader in providePresenter. provideLoader is static and
 * needs only the handler, the executor and the two repositories.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

public class PenaltyDiscussionModule {

    private final PenaltyDiscussionContract.PenaltyDiscussionView view;

    PenaltyDiscussionModule(PenaltyDiscussionContract.PenaltyDiscussionView view) {
        this.view = view;
    }

    static PenaltyDiscussionContract.PenaltyDiscussionLoader provideLoader(Handler handler,
                                                                           Executor executor,
                                                                           PlayerProfileRepository playerRepository,
                                                                           MatchEventsRepository matchEventRepository) {
        return new PenaltyDiscussionLoaderImpl(handler, executor, playerRepository, matchEventRepository);
    }

    /**
     * Each call creates a separate presenter, bound to the same stored view.
     */
    public PenaltyDiscussionContract.PenaltyDiscussionPresenter providePresenter(PenaltyDiscussionContract.PenaltyDiscussionLoader loader) {
        return new PenaltyDiscussionPresenterImpl(view, loader);
    }

}
