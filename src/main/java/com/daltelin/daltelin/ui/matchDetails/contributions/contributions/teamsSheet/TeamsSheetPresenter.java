/*
 * Drives the teams sheet. loadTeams prepares the view and asks the interactor for the sheet model,
 * with this presenter as the callback. It keeps the model it gets back and shows it. The home and
 * away actions read team ids from that kept model to report a selection. On the owner's ON_DESTROY
 * it clears the interactor and drops the view.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;

public class TeamsSheetPresenter implements LifecycleObserver, TeamsSheetContract.Interactor.InteractorCallback, TeamsSheetContract.Presenter {

    private TeamsSheetContract.View2 view;
    private final TeamsSheetContract.Interactor interactor;
    /**
     * Set only by showSheetData; showHomeTeam and showAwayTeam read their ids from it, so a load
     * must have completed first.
     */
    private TeamsSheetUiModel sheetData;

    TeamsSheetPresenter(final TeamsSheetContract.View2 view, final LifecycleOwner lifecycleOwner, final TeamsSheetContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;

        // Registering in the constructor ties onDestroy to the owner's lifecycle without further
        // setup.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    //-- Presenter methods

    //load teams for match
    @Override
    public void loadTeams(int matchId) {
        // The view is set up before the asynchronous load starts.
        view.setUpViews(matchId);
        interactor.loadSheetData(matchId, this);
    }

    //For displaying the sheet data from the interactor
    @Override
    public void showSheetData(TeamsSheetUiModel sheetData) {
        // A result that arrives after onDestroy finds view null and is dropped without being
        // stored.
        if (view != null) {
            this.sheetData = sheetData;
            view.showSheetData(sheetData);
        }
    }

    @Override
    public void showHomeTeam() {
        view.onTeamSelected(sheetData.getHomeTeamId());
    }

    @Override
    public void showAwayTeam() {
        view.onTeamSelected(sheetData.getAwayTeamId());
    }

    @Override
    public void onStop() {

    }

    //Ensuring clearing of resources
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        interactor.clear();
        // Dropping the view lets late interactor results fall through the null check in
        // showSheetData.
        view = null;
    }
}
