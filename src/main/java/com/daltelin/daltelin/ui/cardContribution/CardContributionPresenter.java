/*
 * Drives the card contribution screen. It loads the players of one team in one match through an
 * interactor, tracks which player and which card tab are chosen, and submits the resulting card
 * event. It attaches itself to the view's lifecycle: creation sets up the views and resets the
 * tab, start loads data, stop asks the interactor to refresh and destroy drops the view reference.
 * Interactor results come back through its load and submit callbacks, which are ignored once the
 * view is gone. The send action is enabled only while a player id other than 0 is selected.
 */
package com.daltelin.daltelin.ui.cardContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class CardContributionPresenter implements LifecycleObserver, com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor.LoadCallback,
        com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor.SubmitCallback, com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Presenter {

    private final com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor useCase;

    private com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionView view;

    private final int matchId;
    private final int teamId;

    /**
     * 0 means no player is selected.
     */
    private int selectedPlayer = 0;
    /**
     * 0 is first yellow, 1 is second yellow and 2 is red; buildContribution treats any other value
     * as first yellow.
     */
    private int selectedTab;

    /**
     * Stays true until the first successful load, so that later errors do not replace the shown
     * content with the error view.
     */
    private boolean firstLoad = true;

    CardContributionPresenter(int matchId, int teamId, com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionView view,
                              com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor useCase) {
        this.view = view;
        this.matchId = matchId;
        this.useCase = useCase;
        this.teamId = teamId;

        // Only a view that is a LifecycleOwner delivers the annotated lifecycle callbacks to this
        // presenter.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner)view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.initViews();
        resetTab();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        loadContributions();
    }

    private void loadContributions() {
        view.showLoading();
        useCase.loadMatchPlayers(matchId, teamId, this);
    }

    @Override
    public void onLoaded(CardContributionModel cardContributionModel) {
        // A callback can arrive after ON_DESTROY has nulled the view, so each callback checks the
        // view first.
        if (view != null) {
            this.firstLoad = false;
            view.hideLoading();
            if (cardContributionModel.getItems().isEmpty()) {
                view.showEmpty();
            } else {
                view.showContributions(cardContributionModel);
            }
            updateActionMenu();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            // A later failure, for example while reloading after a selection, keeps the current
            // list and only refreshes the send action.
            if (firstLoad) {
                view.hideLoading();
                view.showError();
            }
            updateActionMenu();
        }
    }

    private void updateActionMenu() {
        if (selectedPlayer != 0) {
            view.enableSend();
        } else {
            view.disableSend();
        }
    }

    private void resetTab() {
        selectedTab = 0;
        view.selectFirstYellowTab();
    }

    @Override
    public void retry() {
        loadContributions();
    }

    @Override
    public void selectPlayer(int playerId) {
        // Tapping the selected player again clears the selection. For example, selectPlayer(7)
        // from 0 stores 7, loads the model marked for 7 and enables send. A second selectPlayer(7)
        // loads the plain model, resets the selection to 0 and disables send.
        if (selectedPlayer != 0 && selectedPlayer == playerId) {
            useCase.loadModel(this);
            selectedPlayer = 0;
        } else {
            this.selectedPlayer = playerId;
            useCase.loadModelWithSelection(playerId, this);
        }

        // Runs after the interactor call, so the menu matches the new selection even if a
        // synchronous onLoaded ran before selectedPlayer was reset.
        updateActionMenu();
    }

    @Override
    public void selectFirstYellow() {
        resetTab();
    }

    @Override
    public void selectSecondYellow() {
        selectedTab = 1;
        view.selectSecondYellowTab();
    }

    @Override
    public void selectRed() {
        selectedTab = 2;
        view.selectRedTab();
    }

    @Override
    public void submit() {
        // Progress is shown first, which hides send so it cannot be tapped again while the request
        // runs.
        view.showSubmitProgress();
        final CardEvent2 contribution = buildContribution();
        useCase.submitContribution(contribution, this);
    }

    private CardEvent2 buildContribution() {
        // For example, tab 2 with player 7 builds redCard(matchId, teamId, 7).
        switch (selectedTab) {
            case 1:
                return CardEvent2.secondYellowCard(matchId, teamId, selectedPlayer);
            case 2:
                return CardEvent2.redCard(matchId, teamId, selectedPlayer);
            default:
                return CardEvent2.firstYellowCard(matchId, teamId, selectedPlayer);
        }
    }

    @Override
    public void onSubmitted() {
        // On success the caller's listener is notified before the screen finishes.
        if (view != null) {
            view.hideSubmitProgress();
            view.notifyContributionSent();
            view.finish();
        }
    }

    @Override
    public void onSubmitError() {
        if (view != null) {
            view.hideSubmitProgress();
            view.showSubmitError();
            // showSubmitProgress disabled send, so this turns it back on if a player is still
            // selected.
            updateActionMenu();
        }
    }

    @Override
    public void close() {
        view.close();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        useCase.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        view = null;
    }
}
