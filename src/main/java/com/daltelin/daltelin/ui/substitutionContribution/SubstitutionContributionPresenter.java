/*
 * Holds the substitution selection and drives the screen. It registers on the view's lifecycle,
 * sets up the pages on ON_CREATE and drops the view on ON_DESTROY. A player pick fills or clears
 * the off or on slot, depending on the selected tab. Submit is enabled only while both slots are
 * set, and submit results come back as InteractorCallback calls.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

class SubstitutionContributionPresenter implements LifecycleObserver, SubstitutionContributionContract.Interactor.InteractorCallback, SubstitutionContributionContract.Listener {

    private final int matchId;
    private final int teamId;
    private final SubstitutionContributionContract.Interactor submitter;
    private SubstitutionContributionContract.View view;
    private int selectedTab;
    /**
     * 0 means no player, so a real player id of 0 cannot be told apart from an empty slot.
     */
    private int onPlayerId = 0;
    private int offPlayerId = 0;

    SubstitutionContributionPresenter(int matchId, int teamId, SubstitutionContributionContract.View view, SubstitutionContributionContract.Interactor submitter) {
        this.view = view;
        this.matchId = matchId;
        this.teamId = teamId;
        this.submitter = submitter;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @SuppressWarnings("unused")
    public void onCreate() {
        view.setupPlayers(matchId, teamId);
        this.selectedTab = 0;
        view.selectTab(0);
    }

    @Override
    public void onTabSelected(int tabPosition) {
        // Only positions 0 and 1 change selectedTab; any other position leaves it as it was.
        switch (tabPosition) {
            case 0:
                selectedTab = 0;
                break;
            case 1:
                selectedTab = 1;
                break;
        }
    }

    @Override
    public void onTabReselected(int tabPosition) {
        view.refreshPage(tabPosition);
    }

    @Override
    public void onPlayerSelected(int playerId) {
        // Picking the id a slot already holds clears it. For example, on tab 0 picking 7 sets
        // offPlayerId to 7, and picking 7 again resets it to 0. If onPlayerId is already 9, the
        // first pick enables submit and the second disables it.
        if (selectedTab == 0) {
            if (offPlayerId == playerId) {
                offPlayerId = 0;
                view.clearOffPlayerSelection();
            } else {
                offPlayerId = playerId;
                view.setOffPlayerSelected(playerId);
            }
        } else if (selectedTab == 1) {
            if (onPlayerId == playerId) {
                onPlayerId = 0;
                view.clearOnPlayerSelection();
            } else {
                view.setOnPlayerSelected(playerId);
                onPlayerId = playerId;
            }
        }
        updateSubmitState();
    }

    @Override
    public void onSubmit() {
        SubstitutionContributionUIMBase uim = SubstitutionContributionUIMBase.create(matchId, teamId, onPlayerId, offPlayerId);
        submitter.submit(uim, this);
    }

    @Override
    public void onSuccess() {
        // view is null after ON_DESTROY, and the interactor can report after that, so in that case
        // the result is dropped.
        if (view != null) {
            view.notifyContributionSuccess();
            view.finish();
        }
    }

    @Override
    public void onFailure() {
        if (view != null) {
            view.hideSubmitting();
            view.showError();
            // Re-applies the submit state from the selection, which a failed submit leaves
            // unchanged.
            updateSubmitState();
        }
    }

    private void updateSubmitState() {
        if (onPlayerId != 0 && offPlayerId != 0) {
            view.enableSubmit();
        } else {
            view.disableSubmit();
        }
    }

    @Override
    public void onBack() {
        view.closeScreen();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @SuppressWarnings("unused")
    public void onDestroy() {
        this.view = null;
    }
}
