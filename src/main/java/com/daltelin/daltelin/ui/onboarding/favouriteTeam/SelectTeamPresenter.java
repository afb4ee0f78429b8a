/*
 * Drives the team picker from activity lifecycle events and loader results. On create it sets up
 * the view, on each start it loads teams, on stop it cancels the loader and on destroy it drops
 * the view. Loader callbacks choose between the empty, list and error states.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.onboarding.account.SelectTeamUIM;

import java.util.ArrayList;

class SelectTeamPresenter implements LifecycleObserver, SelectTeamContract.SelectTeamsLoader.SelectTeamsCallback, SelectTeamContract.SelectTeamPresenterActions {

    private final SelectTeamContract.SelectTeamsLoader loader;

    private SelectTeamContract.SelectTeamView view;
    /**
     * Stays true until a non-empty list is shown; after that, load errors are ignored, so a failed
     * refresh keeps the list on screen.
     */
    private boolean loading = true;

    SelectTeamPresenter(SelectTeamContract.SelectTeamView view, SelectTeamContract.SelectTeamsLoader loader) {
        this.view = view;
        this.loader = loader;

        // Only a LifecycleOwner view gets lifecycle callbacks; any other view never gets setupView
        // or automatic loading.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    //region LIFECYCLE
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.setupView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs on every start, so returning to the screen reloads the teams.
        loader.loadTeams(this);
    }
    //endregion

    //region ACTIONS

    @Override
    public void showNotInList() {
        view.showNotInListViews();
    }

    @Override
    public void hideNotInList() {
        view.hideNotInListViews();
    }

    @Override
    public void loadTeams() {
        loader.loadTeams(this);
    }
    //endregion

    //region LOAD CALLBACKS IMPL

    @Override
    public void onTeamsLoaded(ArrayList<SelectTeamUIM> teams) {
        // Results posted after onDestroy meet a null view and are dropped.
        if (view != null) {
            // An empty list shows the empty state but leaves loading true, so a later error still
            // shows the error state.
            if (teams.isEmpty()) {
                view.showEmptyState();
            } else {
                loading = false;

                view.showTeams(teams);
            }
        }
    }

    @Override
    public void onLoadError() {
        if (loading && view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void selectTeam(int teamId, String teamName, String teamBadge) {
        if (view != null) {
            view.returnSelectedTeam(teamId, teamName, teamBadge);
        }
    }

    @Override
    public void onCancel() {
        view.cancelSelection();
    }

    //endregion

    //region CLEANUP
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Stopping clears the repository cache through the loader.
        loader.cancel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
    //endregion
}
