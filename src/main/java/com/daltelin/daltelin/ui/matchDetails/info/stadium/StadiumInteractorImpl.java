/*
 * Loads the stadium for a match and saves or commits the card's settings. All repository work is
 * started on the Executor, and every result is posted through the Handler, so callbacks run on the
 * Handler's thread. A load chains three steps: it fetches the match to learn whether it has a
 * stadium and which one, then fetches that stadium, and then registers settings callbacks. The
 * map-visible or map-hidden answer from those callbacks sets the expanded flag of the resulting UI
 * model. cancel clears only the stadium repository.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import android.os.Handler;

import com.daltelin.daltelin.ui.matchDetails.info.stadium.StadiumContract.StadiumInteractor;
import com.daltelin.matches.data.repository.MatchesRepository;
import com.daltelin.model.MatchDM;
import com.daltelin.model.StadiumDM;
import com.daltelin.api.factory.PreferencesRepository;
import com.daltelin.stadiums.repository.StadiumRepository;

import java.util.concurrent.Executor;

class StadiumInteractorImpl implements StadiumInteractor {

    private final MatchesRepository matchesRepository;
    private final StadiumRepository stadiumRepository;
    private final PreferencesRepository trackingRepository;
    private final Handler handler;
    private final Executor executor;

    StadiumInteractorImpl(MatchesRepository matchesRepository, StadiumRepository stadiumRepository,
                          PreferencesRepository trackingRepository, Handler handler, Executor executor) {
        this.matchesRepository = matchesRepository;
        this.handler = handler;
        this.stadiumRepository = stadiumRepository;
        this.executor = executor;
        this.trackingRepository = trackingRepository;
    }

    @Override
    public void startTracking() {
        // The presenter calls this when the card expands; the save runs on the executor, not the
        // caller's thread.
        executor.execute(trackingRepository::saveSettings);
    }

    @Override
    public void stopTracking() {
        // The presenter calls this when the card collapses.
        executor.execute(trackingRepository::commitSettings);
    }

    @Override
    public void loadStadium(final int matchId, final StadiumInteractor.InteractorCallback callback) {
        // This only schedules the work: the callback is invoked later through the Handler, never
        // synchronously inside this call.
        executor.execute(() -> fetchStadium(matchId, callback));
    }

    private void fetchStadium(int matchId, StadiumInteractor.InteractorCallback callback) {
        matchesRepository.getMatch(matchId, new MatchesRepository.SingleMatchCallback() {
            @Override
            public void onMatch(MatchDM match) {
                // A match without a stadium is reported as not found, and the presenter then hides
                // the card.
                if (match.getHasStadium()) {
                    stadiumRepository.loadPage(match.getStadiumId(), new StadiumRepository.StadiumRepositoryCallback() {
                        @Override
                        public void onStadiumLoaded(StadiumDM stadium) {
                            // The loaded stadium is not delivered at once. The UI model is built
                            // only when the preferences repository reports whether the map should
                            // be visible, and that answer becomes the cardExpanded flag.
                            trackingRepository.addCallbacks(new PreferencesRepository.SettingsCallbacks() {
                                @Override
                                public void onStadiumMapVisible() {
                                    // true marks the card expanded; the map itself is visible only
                                    // if the stadium also has geolocation.
                                    StadiumUiModel uiModel = StadiumUiModel.create(stadium, true);
                                    handler.post(() -> notifyLoadedWithGeolocation(callback, uiModel));
                                }

                                private void notifyLoadedWithGeolocation(StadiumInteractor.InteractorCallback callback, StadiumUiModel uiModel) {
                                    callback.onStadiumLoaded(uiModel);
                                }

                                @Override
                                public void onStadiumMapHidden() {
                                    // false builds a collapsed model, so the map stays hidden even
                                    // when geolocation exists.
                                    StadiumUiModel uiModel = StadiumUiModel.create(stadium, false);
                                    handler.post(() -> notifyLoadedWithoutGeolocation(callback, uiModel));
                                }

                                private void notifyLoadedWithoutGeolocation(StadiumInteractor.InteractorCallback callback, StadiumUiModel uiModel) {
                                    callback.onStadiumLoaded(uiModel);
                                }
                            });
                        }

                        @Override
                        public void onNotFound() {
                            // A missing stadium for a match that has one is reported as an error,
                            // not as not found; the presenter hides the card in both cases.
                            handler.post(callback::onError);
                        }
                    });
                } else {
                    handler.post(callback::onNotFound);
                }
            }

            @Override
            public void onNoMatch() {
                // An unknown match id is also reported as an error.
                handler.post(callback::onError);
            }
        });
    }

    @Override
    public void cancel() {
        // The presenter calls this on ON_STOP; it clears the stadium repository but does not touch
        // the matches or preferences repositories.
        stadiumRepository.clear();
    }
}
