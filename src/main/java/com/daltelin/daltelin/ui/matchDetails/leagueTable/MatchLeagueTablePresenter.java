/*
 * Drives the league-table screen from the view's lifecycle. Each start loads through the
 * interactor, and each stop cancels both the interactor and the auto refresher. Results arrive
 * through the InteractorCallback methods: a non-empty table starts periodic reloads and an empty
 * one stops them. Errors are shown only until the first table has been displayed. While the view
 * is detached (null), onLoaded and onError do nothing.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.utils.common.time.AutoRefresher;

import java.util.List;

public class MatchLeagueTablePresenter implements LifecycleObserver, LeagueTableContract.Interactor.InteractorCallback, LeagueTableContract.Presenter, AutoRefresher.OnRefreshListener {

    private final LeagueTableContract.Interactor loader;
    private final AutoRefresher refresher;
    private LeagueTableContract.View view;

    private final int roundId;
    private final int homeTeamId;
    private final int awayTeamId;

    /**
     * Stays true until a non-empty result arrives. While it is true, loads show the loading state
     * and errors are shown.
     */
    private boolean firstLoad = true;

    MatchLeagueTablePresenter(final int roundId, final int homeTeamId, final int awayTeamId,
                              final LeagueTableContract.View view, final LeagueTableContract.Interactor loader) {
        this.view = view;
        this.roundId = roundId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.loader = loader;

        this.refresher = new AutoRefresher(this);

        // Registering as an observer is what triggers onStart and onStop; a view that is not a
        // LifecycleOwner gets no loads from lifecycle events.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onViewCreated() {
        view.setupViews();

        if (roundId == -1) {
            view.showError();
        }
    }

    @Override
    public void attachView(final LeagueTableContract.View view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadTable();
    }

    @Override
    public void onRetry() {
        loadTable();
    }

    private void loadTable() {
        // Without a round id nothing loads; onViewCreated has already shown the error.
        if (roundId != -1) {
            if (firstLoad) {
                view.showLoading();
            }

            loader.load(roundId, homeTeamId, awayTeamId, this);
        }
    }

    @Override
    public void onLoaded(final LeagueTableData data) {
        if (view != null) {
            final List<LeagueTableUIM> uims = data.getItems();
            if (uims.isEmpty()) {
                view.showEmpty();
                refresher.stop();
            } else {
                firstLoad = false;

                view.showTable(data);

                // Checking isScheduled means a reload does not start the refresher a second time.
                if (!refresher.isScheduled()) {
                    refresher.startWithDefaultDelay();
                }
            }
        }
    }

    @Override
    public void onError() {
        if (view != null && firstLoad) {
            view.showError();
        }
    }

    @Override
    public void onTeamClicked(final int teamId) {
        view.showTeamDetails(teamId);
    }

    @Override
    public void onRefresh() {
        loadTable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        loader.cancel();
        refresher.stop();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
