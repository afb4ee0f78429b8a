/*
 * Loads a team's matches and, once a non-empty result is shown, keeps reloading through an
 * AutoRefresher whose onRefresh calls the same load. Loading also runs at ON_START, on reload and
 * on reloadMatches; ON_STOP cancels the interactor and stops the refresher, and the next ON_START
 * starts the cycle again. After the first non-empty result the loaded flag suppresses both the
 * loading indicator and load errors, so background refreshes never replace shown matches with a
 * spinner or error.
 */
package com.daltelin.daltelin.ui.teamDetails.matches;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.util.AutoRefresher;

public class TeamMatchesPresenter implements LifecycleObserver, TeamMatchesContract.TeamMatchesInteractor.TeamMatchesInteractorCallback, TeamMatchesContract.TeamMatchesActions, AutoRefresher.AutoRefreshListener {

    @Nullable
    private TeamMatchesContract.TeamMatchesView view;
    private final int teamId;
    private final TeamMatchesContract.TeamMatchesInteractor interactor;
    /**
     * Listener is this presenter; started on the first non-empty result and stopped on an empty
     * result or ON_STOP.
     */
    private final AutoRefresher pager;
    private boolean loaded = false;

    TeamMatchesPresenter(int teamId, TeamMatchesContract.TeamMatchesView view, TeamMatchesContract.TeamMatchesInteractor interactor) {
        this.view = view;
        this.teamId = teamId;
        this.interactor = interactor;
        pager = new AutoRefresher(this);
        if (this.view instanceof LifecycleOwner) {
            ((LifecycleOwner) this.view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onReload() {
        view.initViews();
        // A -1 team id shows the error, and the following loadMatches then makes no request.
        if (teamId == -1) {
            view.showError();
        }
        loadMatches();
    }

    @Override
    public void attachView(TeamMatchesContract.TeamMatchesView view) {
        this.view = view;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadMatches();
    }

    private void loadMatches() {
        // With a -1 id no request is made and no view state changes.
        if (teamId != -1) {
            if (!loaded) {
                view.showLoading();
            }
            interactor.getMatches(teamId, this);
        }
    }

    @Override
    public void onMatchesLoaded(MatchesResult matchesResult) {
        if (view != null) {
            // An empty result stops refreshing but leaves loaded as it was. Example: a first
            // result with matches sets loaded and starts the refresher; if a later refresh fails,
            // onLoadFailed shows nothing and the old list stays.
            if (matchesResult.isEmpty()) {
                view.showEmpty();
                pager.stop();
            } else {
                loaded = true;
                int futureMatchIndex = matchesResult.getFutureMatchIndex();
                // The future-match index is passed to the view together with the items and the
                // team id.
                view.showMatches(matchesResult.getItems(), futureMatchIndex, teamId);
                // Checking isRunning stops each refresh that returns matches from starting the
                // refresher again.
                if (!pager.isRunning()) {
                    pager.start();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        loadMatches();
    }

    @Override
    public void onLoadFailed() {
        if (view != null && !loaded) {
            view.showError();
        }
    }

    @Override
    public void hideLoading() {
        if (view != null) {
            view.showEmpty();
        }
    }

    @Override
    public void reloadMatches() {
        loadMatches();
    }

    @Override
    public void onTabChanged(int position, boolean isSelectedTabIndex) {
        if (isSelectedTabIndex) {
            // When the changed tab is the selected one the list goes back to the top; otherwise it
            // scrolls to the given position.
            view.scrollToTop();
        } else {
            view.scrollToPosition(position);
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.cancel();
        pager.stop();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
