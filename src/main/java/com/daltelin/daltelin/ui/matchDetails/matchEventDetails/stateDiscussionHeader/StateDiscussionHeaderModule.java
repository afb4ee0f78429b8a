/*
 * Holds the header view and supplies its two collaborators. A static method builds a
 * ThreadedLoader from a handler, an executor and a repository. An instance method builds a
 * presenter that ties the stored view to a given loader.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import android.os.Handler;

import com.daltelin.matchevents.data.coordination.MatchEventsRepository;

import java.util.concurrent.Executor;

public class StateDiscussionHeaderModule {

    private final StateDiscussionHeaderContract.View2 view;

    StateDiscussionHeaderModule(StateDiscussionHeaderContract.View2 view) {
        this.view = view;
    }

    static StateDiscussionHeaderContract.Loader provideLoader(Handler handler, Executor executor,
                                                                    MatchEventsRepository repository) {
        return new ThreadedLoader(handler, executor, repository);
    }

    public StateDiscussionHeaderContract.Presenter providePresenter(StateDiscussionHeaderContract.Loader loader) {
        return new StateDiscussionHeaderPresenter(view, loader);
    }
}
