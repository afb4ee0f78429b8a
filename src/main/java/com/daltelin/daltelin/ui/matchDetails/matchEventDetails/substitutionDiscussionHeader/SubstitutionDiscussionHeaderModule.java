/*
 * Supplies the header's loader and presenter. The loader method is static and needs only the
 * handler, the executor and the two repositories. The presenter also needs the view captured when
 * the module is built, so its method is an instance method.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.EventLoader;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderPresenterContract;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.substitutionDiscussionHeader.SubstitutionDiscussionHeaderContract.SubstitutionDiscussionHeaderView;
import com.daltelin.matchevents.data.coordination.MatchEventsRepository;
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository;

import java.util.concurrent.Executor;

/**
 * Provides the dependencies of a {@link SubstitutionDiscussionHeader}.
 */
public class SubstitutionDiscussionHeaderModule {

    /**
     * The header itself, handed over at construction so the presenter can call back into it.
     */
    private final SubstitutionDiscussionHeaderView view;

    SubstitutionDiscussionHeaderModule(SubstitutionDiscussionHeaderView view) {
        this.view = view;
    }

    static EventLoader provideEventLoader(Handler handler,
                                          Executor executor,
                                          PlayerProfileRepository playerProfileLoader,
                                          MatchEventsRepository matchEventDataSource) {
        // The handler passed here sets the thread on which LoadCallback runs.
        return new BackgroundEventLoader(handler, executor, playerProfileLoader, matchEventDataSource);
    }

    public SubstitutionDiscussionHeaderPresenterContract providePresenter(EventLoader eventLoader) {
        // Returns a new presenter on each call, each bound to this module's single view.
        return new SubstitutionDiscussionHeaderPresenter(view, eventLoader);
    }

}
