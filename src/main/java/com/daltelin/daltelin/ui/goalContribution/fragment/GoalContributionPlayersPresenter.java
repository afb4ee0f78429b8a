/*
 * Drives the player picker: it loads players through the interactor, tracks the chosen scorer and
 * assister ids, and reports results to the view. When the view is a LifecycleOwner, the presenter
 * observes its lifecycle. Loading then starts on ON_START, pending work is cancelled on ON_STOP,
 * and the view reference is dropped on ON_DESTROY. The interactor reports back through onLoaded or
 * onError, which do nothing once the view is gone.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class GoalContributionPlayersPresenter
        implements LifecycleObserver, GoalContributionContract.GoalContributionInteractor.LoadCallback, GoalContributionContract.GoalContributionPresenterApi {

    /**
     * Modes for onPlayerClicked: in scorer mode a tap sets or clears the scorer, and in assister
     * mode it sets or clears the assister.
     */
    private static final int PLAYER_PICKER_MODE_SCORER = 0;
    private static final int PLAYER_PICKER_MODE_ASSISTER = 1;

    private final GoalContributionContract.GoalContributionInteractor interactor;
    private GoalContributionContract.GoalContributionView view;
    /**
     * Starts at 0, scorer mode, until onPause or onResume changes it.
     */
    private int selectionMode;
    private final int matchId;
    private final int teamId;
    private final boolean showSquad;
    private int scorerId;
    private int assisterId;
    private boolean dataLoaded = false;

    GoalContributionPlayersPresenter(int matchId, 
                                     int teamId,
                                     boolean showSquad,
                                     int selectedScorerId,
                                     int selectedAssisterId,
                                     GoalContributionContract.GoalContributionView view,
                                     GoalContributionContract.GoalContributionInteractor interactor) {
        this.view = view;
        this.teamId = teamId;
        this.matchId = matchId;
        this.showSquad = showSquad;
        this.scorerId = selectedScorerId;
        this.assisterId = selectedAssisterId;
        this.interactor = interactor;

        // With a view that is not a LifecycleOwner, onStart, onStop and onDestroy are not called
        // automatically.
        if(view instanceof LifecycleOwner) {
            ((LifecycleOwner)view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void start() {
        view.initViews();
    }

    @Override
    public void attachView(GoalContributionContract.GoalContributionView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadPlayers();
    }

    private void loadPlayers() {
        // The loading indicator appears only before the first successful load, so later reloads
        // keep the current rows on screen until results arrive.
        if(!dataLoaded) {
            view.showLoading();
        }

        interactor.loadPlayersWithSelection(matchId, teamId, showSquad, scorerId, assisterId, this);
    }

    @Override
    public void retry() {
        loadPlayers();
    }

    @Override
    public void onPause() {
        selectionMode = PLAYER_PICKER_MODE_ASSISTER;
    }

    @Override
    public void onResume() {
        selectionMode = PLAYER_PICKER_MODE_SCORER;
    }

    @Override
    public void onPlayerClicked(int playerId) {
        switch (selectionMode) {
            case PLAYER_PICKER_MODE_SCORER:
                // A player holds only one role at a time. Choosing player 5 as scorer while 5 is
                // the assister sets scorerId to 5 and assisterId to -1. Tapping 5 again in scorer
                // mode clears scorerId to -1.
                if (scorerId == playerId) {
                    // If player was already the scorer, deselect
                    scorerId = -1;
                } else {
                    // Player was not the scorer, mark as scorer
                    scorerId = playerId;
                    if (assisterId == playerId) {
                        // Deselect as assister if was already
                        assisterId = -1;
                    }
                }
                break;
            case PLAYER_PICKER_MODE_ASSISTER:
                if (assisterId == playerId) {
                    // If player was already assister, deselect
                    assisterId = -1;
                } else {
                    // Player was not an assister, mark as assister
                    assisterId = playerId;
                    if (scorerId == playerId) {
                        // Deselect as scorer if was already
                        scorerId = -1;
                    }
                }
                break;
        }

        // Reloads with the new ids so the row markers update, then returns the tapped id to the
        // view, including when the tap cleared the selection.
        interactor.loadPlayers(scorerId, assisterId, showSquad, this);

        view.returnPlayer(playerId);
    }

    @Override
    public void loadMore() {
        view.returnWithoutPlayer();
    }

    @Override
    public void onRefresh() {
        // Both roles are cleared before reloading, so the rebuilt list shows no markers.
        scorerId = -1;
        assisterId = -1;

        interactor.loadPlayers(scorerId, assisterId, showSquad, this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.cancel();
    }

    @Override
    public void onLoaded(GoalContributionItems items) {
        // A result that arrives after onDestroy is dropped, and dataLoaded stays unchanged.
        if (view != null) {
            dataLoaded = true;
            view.hideLoading();
            if (items.getItems().isEmpty()) {
                view.showEmpty();
            } else {
                view.showPlayers(items.getItems());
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

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The listener is cleared before the reference is dropped; after that, onLoaded and
        // onError do nothing.
        view.clearListener();
        view = null;
    }
}
