/*
 * Holds the sheet view and its context, and builds the presenter and interactor that the component
 * wires together.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

public class ContributionsSheetModule {
    private final ContributionsSheetContract.View2 view;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;

    ContributionsSheetModule(Context context, ContributionsSheetContract.View2 view) {
        this.view = view;
        this.context = context;
        // The context must also be a LifecycleOwner; any other context fails here with a
        // ClassCastException.
        lifecycleOwner =  (LifecycleOwner) context;
    }

    public ContributionsSheetContract.PlayerContributionCoordinator providePresenter(
            ContributionsSheetContract.Interactor interactor) {
        // The presenter registers itself with this owner's lifecycle during construction.
        return new ContributionsSheetPresenter(view, lifecycleOwner, interactor);
    }

    public ContributionsSheetContract.Interactor provideInteractor(MatchesRepository matchesRepository,
                                                                   Executor executor,
                                                                   Handler handler) {
        return new ContributionsSheetInteractor(matchesRepository, executor, handler);
    }
}
