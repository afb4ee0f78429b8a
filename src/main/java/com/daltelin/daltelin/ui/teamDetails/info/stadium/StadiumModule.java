/*
 * Carries the view, lifecycle owner and team id that the stadium presenter needs, and builds the
 * presenter and interactor for DaggerStadiumComponent. The repositories, handler and executor
 * arrive as arguments and are not held here.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import com.daltelin.stadiums.repository.StadiumRepository;
import com.daltelin.teams.data.repository.TeamsRepository;

import java.util.concurrent.Executor;

class StadiumModule {

    private final StadiumContract.StadiumView2 view;
    private final LifecycleOwner lifecycleOwner;
    private final int teamId;

    StadiumModule(StadiumContract.StadiumView2 view, LifecycleOwner lifecycleOwner, int teamId) {
        this.view = view;
        this.teamId = teamId;
        this.lifecycleOwner = lifecycleOwner;
    }

    StadiumContract.StadiumPresenter createPresenter(StadiumContract.StadiumInteractor interactor) {
        // Each call makes a new presenter, which registers itself with lifecycleOwner in its
        // constructor.
        return new TeamDetailsInfoStadiumPresenter(view, lifecycleOwner, teamId, interactor);
    }

    StadiumContract.StadiumInteractor createInteractor(TeamsRepository teamRepository, StadiumRepository stadiumRepository, Handler handler, Executor executor) {
        return new StadiumInteractorImpl(teamRepository, stadiumRepository, handler, executor);
    }
}
