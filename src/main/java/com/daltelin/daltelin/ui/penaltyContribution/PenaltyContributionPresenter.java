/*
 * Drives the contribution screen from lifecycle events. When its view is a LifecycleOwner, the
 * presenter registers itself as an observer. It sets up the screen on create, loads the list on
 * every start, asks the model to refresh on stop and drops the view on destroy.
 * selectedGoalEventId holds the id of the tapped player, with -1 meaning none; it decides which
 * list is loaded and whether send is shown. contributionType, 0 for scored and 1 for missed, picks
 * the home or the away summary.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel.ContributionDataCallback;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionModel.ContributionSubmitCallback;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionPresenterActions;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionContract.PenaltyContributionView;

class PenaltyContributionPresenter implements ContributionDataCallback,
        LifecycleObserver,
        ContributionSubmitCallback,
        PenaltyContributionPresenterActions {

    private final PenaltyContributionModel model;

    private final int matchId;
    private final int playerId;
    /**
     * 0 builds the home summary and 1 builds the away summary.
     */
    private int contributionType;
    private int selectedGoalEventId;
    private int teamId;

    private PenaltyContributionView view;
    /**
     * Stays true until the first successful load. An error leaves it true, so a retry shows the
     * spinner again.
     */
    private boolean initialLoad = true;

    PenaltyContributionPresenter(int matchId, int teamId, int playerId, int selectedGoalEventId, PenaltyContributionView view, PenaltyContributionModel model) {
        this.view = view;
        this.matchId = matchId;
        this.teamId = teamId;
        this.playerId = playerId;
        this.selectedGoalEventId = selectedGoalEventId; // Goal Event ID
        this.model = model;

        // Without this registration none of the annotated lifecycle methods below run.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.showContributions(selectedGoalEventId);
        resetContribution();
        updateMenu();
    }

    private void resetContribution() {
        contributionType = 0;
        view.showScoredSelected();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadData();
    }

    @Override
    public void reloadData() {
        loadData();
    }

    private void loadData() {
        // Only the first load hides the screen behind the spinner, so a later reload keeps the
        // list on screen whether it succeeds or fails.
        if (initialLoad) {
            view.showLoading();
        }

        model.loadPlayers(matchId, playerId, selectedGoalEventId, this);
    }

    @Override
    public void onSuccess(PenaltyContributionList players) {
        // The view is null after ON_DESTROY, and a model reply can arrive later than that.
        if (view == null) {
            return;
        }

        view.hideLoading();
        initialLoad = false;
        if (players.getItems().isEmpty()) {
            view.showEmpty();
        } else {
            view.showItems(players);
        }

        updateMenu();
    }

    @Override
    public void onError() {
        if (view == null) {
            return;
        }

        // A failed reload after the first success keeps the current list on screen; only the menu
        // is refreshed.
        if (initialLoad) {
            view.hideLoading();
            view.showError();
        }

        updateMenu();
    }

    @Override
    public void togglePlayer(int playerId) {
        // Example: with -1 selected, a tap on 7 selects 7, calls loadTeam(7) and shows send. A
        // second tap on 7 calls loadContributions, resets the selection to -1 and hides send.
        if (selectedGoalEventId != -1 && selectedGoalEventId == playerId) {
            model.loadContributions(this);
            selectedGoalEventId = -1;
        } else {
            selectedGoalEventId = playerId;
            model.loadTeam(playerId, this);
        }

        // Runs at once, before the list from the model arrives.
        updateMenu();
    }

    private void updateMenu() {
        if (selectedGoalEventId != -1) {
            view.showSendEnabled();
        } else {
            view.hideSendEnabled();
        }
    }

    @Override
    public void selectScored() {
        resetContribution();
    }

    @Override
    public void selectMissed() {
        contributionType = 1;
        view.showMissedSelected();
    }

    @Override
    public void sendContribution(int selectedPlayerId) {
        view.showSendingProgress();
        // The id comes from the activity; -1 sends a plain contribution with no event.
        if (selectedPlayerId != -1) {
            model.submitContributionForEvent(buildContributionUIM(), teamId, this);
        } else {
            model.submitContribution(buildContributionUIM(), this);
        }
    }

    private ContributionSummary buildContributionUIM() {
        return contributionType == 0 ? buildHomeContributionUIM() : buildAwayContributionUIM();
    }

    private ContributionSummary buildHomeContributionUIM() {
        return ContributionSummary.createHome(matchId, this.playerId, selectedGoalEventId);
    }

    private ContributionSummary buildAwayContributionUIM() {
        return ContributionSummary.createAway(matchId, this.playerId, selectedGoalEventId);
    }

    @Override
    public void onSubmitSuccess() {
        if (view != null) {
            view.hideSendingProgress();
            view.notifySuccess();
            // notifySuccess runs first, so the caller's listener is told before the screen
            // finishes.
            view.finish();
        }
    }

    @Override
    public void onSubmitFailure() {
        if (view != null) {
            view.hideSendingProgress();
            view.showContributionError();
            // Brings send back, because showSendingProgress hid it.
            updateMenu();
        }
    }

    @Override
    public void onBackPressed() {
        view.closeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Tells the model that loading is over for now; the model then asks its profile source to
        // refresh.
        model.onLoadFinished();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the view makes every later model callback a no-op.
        view = null;
    }
}
