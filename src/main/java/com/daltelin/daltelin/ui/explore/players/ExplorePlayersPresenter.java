/*
 * Loads the player list for one competition and moves the view between loading, list, empty and
 * error states. Loading runs at ON_START and on retry, and ON_STOP cancels the interactor's work.
 * The loaded flag stays false until a non-empty list arrives, so the loading indicator appears
 * only before the first successful load and later reloads update the list quietly. Favourite
 * toggles show a message and then update the interactor.
 */
package com.daltelin.daltelin.ui.explore.players;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

class ExplorePlayersPresenter implements LifecycleObserver, ExplorePlayersContract.ExplorePlayersInteractor.ExplorePlayersInteractorCallback, ExplorePlayersContract.ExplorePlayersActions {

    @Nullable
    private ExplorePlayersContract.ExplorePlayersView view;
    /**
     * The value -1 is treated as no competition: loadPlayers then shows an error without calling
     * the interactor.
     */
    private final int competitionId;
    private final ExplorePlayersContract.ExplorePlayersInteractor interactor;
    private boolean loaded = false;


    ExplorePlayersPresenter(int competitionId, ExplorePlayersContract.ExplorePlayersView view, ExplorePlayersContract.ExplorePlayersInteractor interactor) {
        this.view = view;
        this.competitionId = competitionId;
        this.interactor = interactor;
        if (this.view instanceof LifecycleOwner) {
            ((LifecycleOwner) this.view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onLoadFailed() {
        // The views are re-initialised before the error is shown.
        view.initViews();
        view.showError();
    }

    @Override
    public void attachView(ExplorePlayersContract.ExplorePlayersView view) {
        this.view = view;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadPlayers();
    }

    @Override
    public void onRetry() {
        loadPlayers();
    }

    private void loadPlayers() {
        // Example: with competitionId 5 the first start shows loading and requests players; after
        // a non-empty list sets loaded, the next ON_START requests again without showing loading.
        if (competitionId != -1) {
            if (!loaded) {
                view.showLoading();
            }
            interactor.getPlayers(competitionId, this);
        } else {
            view.showError();
        }
    }

    @Override
    public void onPlayersLoaded(ArrayList<ExplorePlayer> gamesList) {
        if (view != null) {
            // An empty list shows the empty state and leaves loaded false, so the next load shows
            // the loading indicator again.
            if (gamesList.isEmpty()) {
                view.showEmpty();
            } else {
                view.showPlayers(gamesList);
                loaded = true;
            }
        }
    }

    @Override
    public void showLoading() {
        if (view != null && !loaded) {
            view.showLoading();
        }
    }

    @Override
    public void openPlayer(int playerId) {
        view.openPlayer(playerId);
    }

    @Override
    public void onFavouriteToggled(int itemId, String name, boolean isFavourite) {
        // In both branches the view message is shown before the interactor is told about the
        // change.
        if (isFavourite) {
            view.showFavouriteAdded(name);
            interactor.addFavourite(itemId);
        } else {
            view.showFavouriteRemoved(name);
            interactor.removeFavourite(itemId);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Pending work is cancelled when the screen stops; onStart requests the list again when it
        // returns.
        interactor.cancel();
    }

    @Override
    public void detachView() {
        view = null;
    }

}
