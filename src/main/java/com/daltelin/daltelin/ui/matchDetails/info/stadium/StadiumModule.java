/*
 * Holds the view that the stadium card is built around and creates its presenter and interactor.
 * The component's factories call these methods instead of constructing the classes themselves, so
 * this is the one place that decides which implementations are used.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumInteractor;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumPresenterContract;
import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumViewContract;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.stadiums.repository.StadiumRepository;

import java.util.concurrent.Executor;

class StadiumModule {

    /**
     * The view passed in at construction is the one that every presenter from this module drives;
     * StadiumView passes itself.
     */
    private final StadiumViewContract view;

    StadiumModule(StadiumViewContract view) {
        this.view = view;
    }

    public StadiumPresenterContract createPresenter(StadiumInteractor interactor) {
        // Binds the new presenter to this module's view, so one module serves exactly one view.
        return new StadiumViewPresenter(this.view, interactor);
    }

    public StadiumInteractor createInteractor(MatchesRepository matchesRepository, StadiumRepository stadiumRepository,
                                              PreferencesRepository trackingRepository, Handler handler, Executor executor) {
        // Dependencies are passed through unchanged.
        return new StadiumInteractorImpl(matchesRepository, stadiumRepository, trackingRepository, handler, executor);
    }
}
