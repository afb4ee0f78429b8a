/*
 * Carries the view and lifecycle owner that the presenter needs, and builds the form presenter and
 * interactor. Building a presenter registers it with the owner's lifecycle, so each
 * providePresenter call adds another observer.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.matches.data.repository.MatchesRepository;

import java.util.concurrent.Executor;

class TeamDetailsInfoFormModule {
    private final TeamDetailsInfoFormContract.View view;
    private final LifecycleOwner lifecycleOwner;

    TeamDetailsInfoFormModule(TeamDetailsInfoFormContract.View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    TeamDetailsInfoFormContract.Presenter providePresenter(TeamDetailsInfoFormContract.Interactor interactor) {
        return new TeamDetailsInfoFormPresenter(view, lifecycleOwner, interactor);
    }

    /**
     * Each call makes a new interactor around the given repository, handler and executor.
     */
    TeamDetailsInfoFormContract.Interactor provideInteractor(MatchesRepository matchesRepository, Handler handler, Executor executor) {
        return new TeamDetailsInfoFormInteractor(matchesRepository, handler, executor);
    }
}
