/*
 * Coordinates the statistics view with the loader. When the view is a LifecycleOwner, the
 * presenter observes it: ON_START starts a load and ON_STOP calls cancelLoading. A successful
 * result is cached and its competition list goes to the view. Each selected position then picks
 * the matching summary and stats, delivered through showInitialStats the first time and
 * updateStats after that. An initialCompetitionId of -1 means there is nothing to load, so loads
 * are skipped and onViewCreated shows the empty state.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsLoader;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsLoader.StatsLoaderCallback;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsPresenter;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerDetailsStatsContract.StatsView;

public class PlayerDetailsStatsPresenter
    implements LifecycleObserver, StatsLoaderCallback, StatsPresenter {

    private PlayerStatsData stats;
    /**
     * The loading indicator is shown on a start-triggered load only until the first success;
     * onRefresh shows it explicitly every time.
     */
    private boolean isFirstLoad = true;
    private boolean isFirstBind = true;
    private StatsView view;
    private final int initialCompetitionId;
    private final StatsLoader loader;

    PlayerDetailsStatsPresenter(final int competitionId, final StatsView view,
        final StatsLoader loader) {
        this.view = view;
        this.initialCompetitionId = competitionId;
        this.loader = loader;
        // A view that is not a LifecycleOwner never gets ON_START or ON_STOP, so for it loads
        // begin only from onRefresh.
        if (view instanceof LifecycleOwner) {
            LifecycleOwner viewLifecycleOwner = (LifecycleOwner) view;
            viewLifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void attachView(StatsView view) {
        this.view = view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartView() {
        loadStatistics();
    }

    private void loadStatistics() {
        if (initialCompetitionId != -1) {
            if (isFirstLoad) {
                // view is used without a null check here, so a load must only start while a view
                // is attached.
                view.showLoading();
            }
            loader.loadStatistics(initialCompetitionId, this);
        }
    }

    @Override
    public void onLoadSuccess(final PlayerStatsData stats) {
        // A result arriving after detachView is dropped: stats stays unset and isFirstLoad stays
        // true.
        if (view != null) {
            this.stats = stats;
            view.showCompetitions(stats.getCompetitions());
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadError() {
        if (view != null) {
            view.showError();
        }
    }

    @Override
    public void onLoadEmpty() {
        if (view != null) {
            view.showEmpty();
        }
    }

    @Override
    public void onViewCreated() {
        view.hideLoading();
        if (initialCompetitionId == -1) {
            view.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        if (initialCompetitionId != -1) {
            view.showLoading();
            loadStatistics();
        }
    }

    @Override
    public void onItemSelected(int position) {
        // position is passed to SparseArray.get as a key, not an index, so both arrays must be
        // keyed by spinner position. A missing key yields null, which goes to the view as is.
        if (stats != null) {
            if (isFirstBind) {
                final PlayerItem summary = stats.getSummaries().get(position);
                final StatsForCompetition statsForCompetition = stats.getStats().get(position);
                view.showInitialStats(summary, statsForCompetition);
                isFirstBind = false;
            } else {
                final PlayerItem summary = stats.getSummaries().get(position);
                final StatsForCompetition statsForCompetition = stats.getStats().get(position);
                view.updateStats(summary, statsForCompetition);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Only the loader is told to cancel. Callbacks that the loader has already posted still
        // reach this presenter and are filtered by the view null check.
        loader.cancelLoading();
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
