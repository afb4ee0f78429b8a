/*
 * Requests one team from the interactor and shows it on the view if the view still exists. On the
 * owner's ON_DESTROY it clears the interactor's cache and drops the view.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames;

public class TeamPresenter implements LifecycleObserver, TeamContract.Presenter {

    private TeamContract.View2 view;

    private final TeamContract.Interactor interactor;

    TeamPresenter(final TeamContract.View2 view, final LifecycleOwner lifecycleOwner, final TeamContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;

        lifecycleOwner.getLifecycle().addObserver(this);
    }

    // -- Presenter methods
    @Override
    public void loadTeam(int teamId) {
        // Each request gets its own callback, and every delivered result is shown, so when several
        // loads overlap the last result to arrive stays on screen.
        interactor.loadTeam(teamId, new TeamContract.Interactor.InteractorCallback() {
            @Override
            public void showTeam(TeamNames item) {
                // Results that arrive after onDestroy are ignored.
                if (view != null) {
                    view.showTeam(item);
                }
            }

            @Override
            public void onStop() {

            }
        });
    }

    // Ensuring clearing of resources
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        interactor.clear();
        // Dropping the view makes later callbacks fall through the null check.
        view = null;
    }
}
