/*
 * Drives the form view from lifecycle events. Every ON_START loads matches for the stored team id,
 * ON_STOP clears the interactor, and ON_DESTROY drops the view so that late callbacks do nothing.
 * Progress is shown on start only until a non-empty list has arrived once, and a retry shows it
 * again.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

class TeamDetailsInfoFormPresenter implements LifecycleObserver, TeamDetailsInfoFormContract.Interactor.Callback, TeamDetailsInfoFormContract.Presenter {
    private final TeamDetailsInfoFormContract.Interactor interactor;
    private int teamId;
    private TeamDetailsInfoFormContract.View view;
    private boolean isFirstStart = true;

    TeamDetailsInfoFormPresenter(TeamDetailsInfoFormContract.View view, LifecycleOwner lifecycleOwner, TeamDetailsInfoFormContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;

        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Must run before ON_START reaches this observer, since onStart passes teamId, still 0
     * otherwise, to the loader. It also triggers view setup.
     */
    @Override
    public void setTeamId(int teamId) {
        this.teamId = teamId;
        view.setupView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isFirstStart) {
            view.showProgress();
        }

        interactor.loadMatches(teamId, this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dropping the view turns onLoaded, onError and the request handlers into no-ops after
        // destruction.
        view = null;
    }

    @Override
    public void onLoaded(MatchFormList matches) {
        if (view != null) {
            ArrayList<TeamDetailsInfoFormMatch> teamDetailsInfoFormMatches = matches.getItems();

            // An empty list leaves isFirstStart true, so the next start shows progress again.
            if (teamDetailsInfoFormMatches.isEmpty()) {
                view.showEmpty();
            } else {
                view.showMatches(teamDetailsInfoFormMatches);
                isFirstStart = false;
            }
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onScrollTopRequested() {
        if (view != null) {
            view.scrollToTop();
        }
    }

    @Override
    public void onRetryRequested() {
        // Ignored after destruction, because the view is null by then.
        if (view != null) {
            view.showProgress();
            interactor.loadMatches(teamId, this);
        }
    }
}
