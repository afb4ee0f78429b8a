/*
 * Presenter for the player-picking list. It loads rows when its lifecycle starts, tracks which
 * player is selected and which substitute is excluded, and asks the interactor to rebuild the rows
 * whenever either changes. Results arrive through the interactor callback and are pushed to the
 * view. The view is dropped on destroy, so callbacks that arrive later do nothing.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class SubstitutionContributionPlayersPresenter implements LifecycleObserver, SubstitutionPlayersContract.Interactor.Callback, SubstitutionPlayersContract.Presenter {

    private final SubstitutionPlayersContract.Interactor interactor;
    private final int matchId;
    private final int teamId;

    private SubstitutionPlayersContract.View view;

    /**
     * -1 means nothing is chosen. Both ids are passed on every filterPlayers call.
     */
    private int selectedPlayerId = -1;
    private int selectedSubstituteId = -1;

    SubstitutionContributionPlayersPresenter(int matchId, int teamId, SubstitutionPlayersContract.View view, SubstitutionPlayersContract.Interactor interactor) {
        this.view = view;
        this.teamId = teamId;
        this.matchId = matchId;
        this.interactor = interactor;
        // Registration only happens when the view owns a lifecycle. Otherwise this registration
        // does not invoke onStart, onStop or onDestroy.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onErrorDismissed() {
        view.hideError();
    }

    @Override
    public void attachView(SubstitutionPlayersContract.View view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadPlayers();
    }

    @Override
    public void onRetry() {
        loadPlayers();
    }

    private void loadPlayers() {
        view.showLoading();
        interactor.loadPlayers(matchId, teamId, this);
    }

    @Override
    public void onPlayerSelected(int playerId) {
        // Tapping the selected player again clears the selection. Example: from -1, tapping 5
        // gives 5, tapping 5 again gives -1, and tapping 7 then gives 7. highlightPlayer receives
        // the tapped id in every case.
        selectedPlayerId = (selectedPlayerId == playerId) ? -1 : playerId;
        view.highlightPlayer(playerId);
        interactor.filterPlayers(selectedPlayerId, selectedSubstituteId, this);
    }

    @Override
    public void onSubstituteSelected(int substituteId) {
        // The substitute is sent as the excluded id, so that player's row is removed from the
        // rebuilt list.
        selectedSubstituteId = substituteId;
        interactor.filterPlayers(selectedPlayerId, selectedSubstituteId, this);
    }

    @Override
    public void onSubstituteCleared() {
        selectedSubstituteId = -1;
        interactor.filterPlayers(selectedPlayerId, selectedSubstituteId, this);
    }

    @Override
    public void onLoaded(SubstitutionContributionItems items) {
        // Callbacks are posted through a Handler and can arrive after onDestroy has set the view
        // to null, which is why the view is checked first.
        if (view != null) {
            view.hideLoading();

            if (items.getItems().isEmpty()) {
                view.showEmptyState();
            } else {
                view.showPlayers(items);
            }
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.hideLoading();
            view.showError();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Stopping resets repository state through the interactor, and onStart loads again when
        // the lifecycle restarts.
        interactor.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
