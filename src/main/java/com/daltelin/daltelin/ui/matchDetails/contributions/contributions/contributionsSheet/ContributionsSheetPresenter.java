/*
 * Drives the sheet from the host lifecycle. On start it observes the match, on stop it clears the
 * interactor and stops auto refresh, and on destroy it drops the view. Each result is rendered,
 * and its next contribution state is remembered for state clicks. An observe error marks a refresh
 * as pending, restarts a 15-second AutoRefresher and issues a one-shot load whose own errors are
 * ignored; onResume repeats that recovery while the flag is set.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.ContributionsSheetUiModel;
import com.daltelin.utils.common.time.AutoRefresher;

public class ContributionsSheetPresenter implements LifecycleObserver, ContributionsSheetContract.Interactor.InteractorCallback,
        ContributionsSheetContract.PlayerContributionCoordinator, AutoRefresher.OnRefreshListener{
    private final ContributionsSheetContract.Interactor interactor;
    private ContributionsSheetContract.View2 view;

    private AutoRefresher refresher;
    /**
     * Set on an observe error; nothing here clears it, so every later onResume restarts
     * refreshing.
     */
    private boolean refreshPending = false;
    /**
     * The next state from the last rendered model; it stays 0 until the first render.
     */
    private int contributionState;
    /**
     * Stays 0 until setMatchId, so an ON_START that comes first observes match 0.
     */
    private int matchId;
    private final Lifecycle lifecycle;

    ContributionsSheetPresenter(ContributionsSheetContract.View2 view, LifecycleOwner owner,
                                ContributionsSheetContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.lifecycle = owner.getLifecycle();
        // From here on, onStart, onStop and onDestroy follow the owner's lifecycle.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void setMatchId(int matchId) {
        this.view.setUpViews(matchId);
        this.matchId = matchId;
        // Once the owner is started, onStart has already run, so the old observation is cleared
        // and a new one begins for this id.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.interactor.clear();
            this.interactor.observe(this.matchId, this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        this.interactor.observe(this.matchId, this);
    }

    @Override
    public void onSuccess(ContributionsSheetUiModel uiModel) {
        showUiModel(uiModel);
    }

    @Override
    public void onError() {
        // We have a pending refresh.
        this.refreshPending = true;

        // Auto refresher attempts to reconnect every 15 seconds on error.
        restartRefresh();
        loadModel();
    }

    /**
     * The null check drops results that arrive after ON_DESTROY.
     */
    private void showUiModel(ContributionsSheetUiModel uiModel) {
        if (view != null) {
            this.contributionState = uiModel.getStateToBeContributedNext();
            this.view.render(uiModel);
        }
    }

    /**
     * A refresher that is already scheduled is stopped and started again, pushing the next tick a
     * full delay away. Otherwise a new refresher replaces any earlier, stopped one.
     */
    private void restartRefresh() {
        if (refresher != null && refresher.isScheduled()) {
            refresher.stop();
            refresher.startWithDefaultDelay();
        } else {
            refresher = new AutoRefresher(this, 15000L);
            refresher.startWithDefaultDelay();
        }
    }

    @Override
    public void onRefresh() {
        loadModel();
    }

    private void loadModel() {
        // A separate anonymous callback is used so that failures here do not re-enter onError and
        // restart the timer.
        this.interactor.load(this.matchId, new ContributionsSheetContract.Interactor.InteractorCallback() {
            @Override
            public void onSuccess(ContributionsSheetUiModel uiModel) {
                showUiModel(uiModel);
            }

            @Override
            public void onError() {
                // no-op
            }
        });
    }

    @Override
    public void onResume() {
        // Acts only after an error, restarting the timer and loading at once.
        if (refreshPending) {
            restartRefresh();
            loadModel();
        }
    }

    @Override
    public void onStateClicked() {
        this.view.contributeState(contributionState);
    }

    @Override
    public void onShareClicked() {
        this.view.share();
    }

    @Override
    public void onReportClicked() {
        this.view.report();
    }

    @Override
    public void onDeleteClicked() {
        this.view.delete();
    }

    @Override
    public void onEditClicked() {
        this.view.edit();
    }

    @Override
    public void onMuteClicked() {
        this.view.mute();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Clearing the repository stops further results while the owner is stopped.
        this.interactor.clear();
        if (refresher != null) {
            this.refresher.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.view = null;
    }
}
