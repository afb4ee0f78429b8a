/*
 * Presenter for the stadium card that observes the fragment lifecycle. On start it asks the
 * interactor to load until a first stadium has been shown, and on stop it cancels. It forwards
 * loaded, not-found and error results to the view. It keeps the expanded state, seeded from the
 * loaded model and flipped on each header click, and detachView nulls the view so that late
 * callbacks are dropped.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.google.android.gms.maps.model.LatLng;

class StadiumViewPresenter implements LifecycleObserver, StadiumContract.StadiumInteractor.InteractorCallback, StadiumContract.StadiumPresenterContract {

    private final StadiumContract.StadiumInteractor interactor;
    private StadiumContract.StadiumViewContract view;

    private int matchId;
    private boolean firstLoad = true;
    private boolean expanded;

    StadiumViewPresenter(StadiumContract.StadiumViewContract view, StadiumContract.StadiumInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void attachToView(int matchId, MatchInfoFragment fragment) {
        this.matchId = matchId;
        view.setUpViews(fragment);
        // Registers for lifecycle events, so the load starts at ON_START rather than here.
        fragment.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Loads on every start until a stadium has been shown; after that, coming back to the
        // foreground keeps the current display.
        if (firstLoad) {
            interactor.loadStadium(matchId, this);
        }
    }

    @Override
    public void onStadiumLoaded(StadiumUiModel stadium) {
        if (null != view) {
            expanded = stadium.isStadiumCardExpanded();
            view.showStadium(stadium);
            // Cleared only on success, so after a not-found or error result the next start tries
            // again.
            firstLoad = false;
        }
    }

    @Override
    public void onNotFound() {
        if (null != view) {
            view.hide();
        }
    }

    @Override
    public void onError() {
        if (null != view) {
            view.hide();
        }
    }

    @Override
    public void onCardClicked() {
        if (null != view) {
            // Expanded collapses the map and commits tracking; collapsed shows the map and saves
            // tracking.
            if (expanded) {
                view.hideMap();
                interactor.stopTracking();
            } else {
                view.showMap();
                interactor.startTracking();
            }

            // Toggled after acting, so the first click on a card loaded collapsed expands it.
            expanded = !expanded;
        }
    }

    @Override
    public void openMap(LatLng latLng, String stadiumName) {
        if (null != view) {
            view.openMap(latLng, stadiumName);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopView() {
        interactor.cancel();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
