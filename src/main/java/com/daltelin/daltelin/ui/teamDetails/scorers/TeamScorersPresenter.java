/*
 * Sits between the scorers view and the repository. It loads scorers for the team when the
 * observed lifecycle starts or the user refreshes, and turns the repository's callbacks into view
 * states. It observes the view's lifecycle itself when the view is a LifecycleOwner, and calls
 * repository.cancel on stop. onDestroy clears the view reference and setView restores it. A team
 * id of -1 disables every load.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

class TeamScorersPresenter implements TeamScorersContract.TeamScorersRepository.TeamScorersRepositoryCallback,
        TeamScorersContract.TeamScorersPresenterContract, LifecycleObserver {

    private final TeamScorersContract.TeamScorersRepository repository;
    private final int teamId;

    private TeamScorersContract.TeamScorersView view;
    /**
     * Set only after a non-empty list is shown. From then on, reloads skip the loading state, and
     * errors only hide it so the existing content stays.
     */
    private boolean dataLoaded = false;

    @Override
    public void onStartLoading() {
        view.showLoading();
        // -1 means no team id was passed in the arguments
        if (teamId == -1) {
            view.hideLoading();
        }
    }

    TeamScorersPresenter(int teamId, TeamScorersContract.TeamScorersView view, TeamScorersContract.TeamScorersRepository repository) {
        this.view = view;
        this.teamId = teamId;
        this.repository = repository;

        // Registering here is what makes onStart and onStop run; a view that is not a
        // LifecycleOwner gets no automatic load on start and no cancel on stop.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void setView(TeamScorersContract.TeamScorersView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadScorers();
    }

    @Override
    public void onRefresh() {
        loadScorers();
    }

    @Override
    public void onScorerClicked(int playerId) {
        if (view != null) {
            view.openPlayerDetails(playerId);
        }
    }

    private void loadScorers() {
        if (teamId != -1) {
            if (!dataLoaded) {
                view.showLoading();
            }
            repository.loadScorers(teamId, this);
        }
    }

    @Override
    public void onScorersLoaded(ArrayList<TeamScorersForCompetition> scorers) {
        if (view != null) {
            // An empty list shows the empty state and leaves dataLoaded false, so the next load
            // shows the loading state again.
            if (scorers.isEmpty()) {
                view.showEmptyState();
            } else {
                view.showScorers(scorers);
                dataLoaded = true;
            }
        }
    }

    @Override
    public void onError() {
        // Once data has been shown, an error only hides the loading state and keeps the old list;
        // before that, it shows the error state.
        if (view != null && dataLoaded) {
            view.hideLoading();
        } else if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        repository.cancel();
    }
}
