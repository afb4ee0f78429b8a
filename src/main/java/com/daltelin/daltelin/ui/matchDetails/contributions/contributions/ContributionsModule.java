/*
 * Holds the per-screen inputs, a Context and the view contract, and builds the presenter and
 * interactor from them. The Dagger factories and component call createPresenter, createInteractor
 * and getContext, so this one module instance supplies the objects injected into a
 * ContributionsView.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.contributions.data.repository.ContributionsRepository;
import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

public class ContributionsModule {

    private final ContributionsContract.View viewContract;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;

    ContributionsModule(final Context context, final ContributionsContract.View view) {
        viewContract = view;
        this.context = context;
        // The cast requires the Context passed in to also be a LifecycleOwner. Any other Context
        // throws ClassCastException at construction.
        lifecycleOwner = (LifecycleOwner) context;
    }

    /**
     * Each call builds a new presenter bound to the same view and lifecycle owner.
     */
    public ContributionsContract.Presenter createPresenter(ContributionsContract.Interactor interactor) {
        return new ContributionsPresenter(viewContract, lifecycleOwner, interactor);
    }

    public ContributionsContract.Interactor createInteractor(ContributionsSheetInteractor statsCache, ContributionsRepository contributionsRepository,
                                                             MatchesRepository matchesRepository, CurrentUserRepository currentUserRepository,
                                                             Handler mainHandler, Executor backgroundExecutor) {
        return new ContributionsInteractor(statsCache, contributionsRepository, matchesRepository, currentUserRepository, mainHandler,
                backgroundExecutor);
    }

    /**
     * The component also uses this Context to build the analytics data sources and the stats
     * repository.
     */
    public Context getContext() {
        return context;
    }
}
