/*
 * Holds the context and view of one TeamsSheetView and builds the sheet's presenter and interactor
 * on request. The presenter receives that view, and it receives the context as a lifecycle owner
 * so it can observe the owner's lifecycle.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

public class TeamsSheetModule {

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final TeamsSheetContract.View2 view;

    TeamsSheetModule(final Context context, final TeamsSheetContract.View2 view) {
        this.view = view;
        this.context = context;
        // The context must implement LifecycleOwner. Any other context makes this cast throw
        // ClassCastException while the view is still being constructed.
        this.lifecycleOwner = (LifecycleOwner) this.context;
    }

    public TeamsSheetContract.Presenter providePresenter(final TeamsSheetContract.Interactor interactor) {
        // Each call returns a new presenter, which registers itself as an observer on
        // lifecycleOwner.
        return new TeamsSheetPresenter(view, lifecycleOwner, interactor);
    }

    public TeamsSheetContract.Interactor provideInteractor(final MatchesRepository matchesRepository,
                                                           final TeamsRepository teamsRepository,
                                                           final Executor executor,
                                                           final Handler handler) {
        // The interactor does not depend on the view or the context, only on the arguments passed
        // in.
        return new TeamsSheetInteractor(matchesRepository, teamsRepository, executor, handler);
    }
}
