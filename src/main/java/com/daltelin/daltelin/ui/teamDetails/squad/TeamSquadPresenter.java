/*
 * Loads a team's squad at ON_START and moves the view between loading, player list, empty and
 * error states, cancelling the interactor at ON_STOP. The loaded flag becomes true on the first
 * non-empty list and from then on hides both the loading indicator and load errors, so a later
 * failed load leaves the shown players in place. Player taps and reload requests reach the view
 * only while one is attached.
 */
package com.daltelin.daltelin.ui.teamDetails.squad;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

public class TeamSquadPresenter implements LifecycleObserver, TeamSquadContract.TeamSquadInteractor.TeamSquadInteractorCallback, TeamSquadContract.TeamSquadActions {

    @Nullable
    private TeamSquadContract.TeamSquadView view;
    private final int teamId;
    private final TeamSquadContract.TeamSquadInteractor interactor;
    private boolean loaded = false;

    public TeamSquadPresenter(int teamId, TeamSquadContract.TeamSquadView view, TeamSquadContract.TeamSquadInteractor interactor) {
        this.view = view;
        this.teamId = teamId;
        this.interactor = interactor;
        if (this.view instanceof LifecycleOwner) {
            ((LifecycleOwner) this.view).getLifecycle().addObserver(this);
        }
    }

    /**
     * Re-initialises the views and shows the error when teamId is -1; it starts no load itself.
     */
    @Override
    public void showLoading() {
        view.initViews();
        if (teamId == -1) {
            view.showError();
        }
    }

    @Override
    public void attachView(TeamSquadContract.TeamSquadView view) {
        this.view = view;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadSquad();
    }

    private void loadSquad() {
        // With a -1 id no request is made, so the error comes only from showLoading.
        if (teamId != -1) {
            if (!loaded) {
                view.showLoading();
            }
            interactor.getSquad(teamId, this);
        }
    }

    @Override
    public void onSquadLoaded(ArrayList<Player> playerList) {
        if (view != null) {
            // An empty list leaves loaded false, so the next start shows loading again.
            if (playerList.isEmpty()) {
                view.showEmpty();
            } else {
                view.showPlayers(playerList);
                loaded = true;
            }
        }
    }

    @Override
    public void onLoadFailed() {
        if (view != null && !loaded) {
            view.showError();
        }
    }

    @Override
    public void onPlayerSelected(int playerId) {
        if (view != null) {
            view.openPlayer(playerId);
        }
    }

    @Override
    public void reload() {
        // Asks the view to reload the whole team by id instead of reloading the squad here.
        if (view != null) {
            view.reloadTeam(teamId);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Cancels pending requests on stop; onStart requests the squad again.
        interactor.cancel();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
