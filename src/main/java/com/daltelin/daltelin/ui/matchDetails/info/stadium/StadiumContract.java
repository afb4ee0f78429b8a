/*
 * Groups the three roles of the stadium card. The view renders the card, hides it or toggles its
 * map. The interactor loads a stadium for a match id and reports back through InteractorCallback.
 * The presenter receives attach, header-click, map-open and detach events from the view.
 */
package com.daltelin.daltelin.ui.matchDetails.info.stadium;

import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.google.android.gms.maps.model.LatLng;

public interface StadiumContract {

interface StadiumViewContract {

    void setUpViews(MatchInfoFragment fragment);

    void showStadium(StadiumUiModel stadium);

    void hide();

    void hideMap();

    void showMap();

    void openMap(LatLng latLng, String stadiumName);
}

interface StadiumInteractor {

    void loadStadium(int matchId, InteractorCallback callback);

    void startTracking();

    void stopTracking();

    void cancel();

    interface InteractorCallback {
        void onStadiumLoaded(StadiumUiModel stadium);

        void onNotFound();

        void onError();
    }
}

interface StadiumPresenterContract {

    void attachToView(int matchId, MatchInfoFragment fragment);

    void openMap(LatLng latLng, String stadiumName);

    void onCardClicked();

    void detachView();
}
}
