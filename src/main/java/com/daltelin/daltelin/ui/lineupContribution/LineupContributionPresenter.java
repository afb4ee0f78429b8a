/*
 * Holds the lineup selection and mediates between the lineup screen and the interactor. On create
 * it loads the lineup with empty selections. Each successful load replaces the shown list, records
 * the starting and bench caps, and rebuilds the two id sets from the returned items. Player taps
 * toggle an id in the current tab's set, moving it out of the other set, and pass both sets to
 * interactor.rebuildLineup; sending saves them. The view is nulled on destroy, and the load and
 * save callbacks check it before using it.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.util.SparseIntArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;

public class LineupContributionPresenter implements LifecycleObserver,
        LineupContributionContract.Interactor.LineupCallbacks,
        LineupContributionContract.Interactor.LineupIdsCallbacks,
        LineupContributionContract.LineupContributionUserActions {

    private final int matchId;
    private final int teamId;

    private LineupContributionContract.LineupContributionView view;
    private final LineupContributionContract.Interactor interactor;

    /**
     * SparseIntArray serves as a set here: each id is stored as both key and value, and membership
     * means indexOfKey >= 0. Both arrays stay null until the first successful load, so the toggle
     * methods assume a load has filled them.
     */
    private SparseIntArray startingPlayerIds;
    private SparseIntArray benchPlayerIds;

    private int maxStartingCount;
    private int maxBenchCount;

    /**
     * Set to false by the first onLoaded and never set back, even when retry runs.
     */
    private boolean isFirstLoad = true;
    /**
     * 0 means the starting tab and 1 the bench tab. onPlayerClicked ignores taps for any other
     * value.
     */
    private int currentTab = 0;

    LineupContributionPresenter(int matchId,
                                int teamId,
                                LineupContributionContract.LineupContributionView view,
                                LineupContributionContract.Interactor interactor) {
        this.view = view;
        this.matchId = matchId;
        this.teamId = teamId;
        this.interactor = interactor;

        // Only a view that is a LifecycleOwner gets onCreate and onDestroy called through the
        // annotations. Otherwise they run only if they are called directly.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // A matchId of 0 ends the screen at once; initViews is never called and nothing is loaded.
        if (matchId == 0) {
            view.finish();
        } else {
            view.initViews();
            view.selectStartingTab();
            view.showLoading();
            interactor.loadLineup(matchId, teamId, new SparseIntArray(0), new SparseIntArray(0), this);
        }
    }

    @Override
    public void onRefresh() {
        view.showRefreshing();
        // Refresh passes the current selections. Before any successful load they are null, so
        // empty arrays are sent instead.
        interactor.loadLineup(matchId, teamId,
                startingPlayerIds != null ? startingPlayerIds : new SparseIntArray(0),
                benchPlayerIds != null ? benchPlayerIds : new SparseIntArray(0), this);
    }

    @Override
    public void onLoaded(LineupContributionUiModel uiModel) {
        if (view != null) {
            isFirstLoad = false;
            view.hideRefreshing();

            view.showAddPlayerButton();
            // The add-player action is offered whether or not items came back, so an empty lineup
            // still has a way to gain players.
            if (uiModel.getItems().isEmpty()) {
                view.showEmpty();
            } else {
                view.showPlayers(uiModel.getItems());
            }

            // Selections are rebuilt from the returned items after they are displayed. The
            // starting and bench flags carried by the items therefore replace the local sets, and
            // the send button then follows the new sets.
            storeLoadedResult(uiModel);
            updateSendButton();
        }
    }

    private void storeLoadedResult(LineupContributionUiModel uiModel) {
        maxStartingCount = uiModel.getMaxStartingPlayers();
        maxBenchCount = uiModel.getMaxBenchPlayers();

        rebuildSelections(uiModel.getItems());
    }

    /**
     * Initialize starting and bench IDs based on items in the model.
     */
    private void rebuildSelections(final ArrayList<LineupListItem> items) {
        // Both sets are replaced rather than cleared, so any id missing from the new items drops
        // out of the selection.
        startingPlayerIds = new SparseIntArray(maxStartingCount);
        benchPlayerIds = new SparseIntArray(maxStartingCount);

        int size = items.size();
        for (int i = 0; i < size; ++i) {
            final LineupListItem item = items.get(i);
            if (item.isPlayer()) {
                final LineupPlayerItem playerItem = (LineupPlayerItem) item;
                final int id = playerItem.getId();

                // A player flagged as both starter and bench goes into the starting set only.
                if (playerItem.isStarter()) {
                    startingPlayerIds.put(id, id);
                } else if (playerItem.isBenchPlayer()) {
                    benchPlayerIds.put(id, id);
                }
            }
        }
    }

    private void updateSendButton() {
        // Send is shown when either set holds at least one id. For example, 0 starters and 2 bench
        // players still show it.
        if (startingPlayerIds.size() <= 0 && benchPlayerIds.size() <= 0) {
            view.hideSendButton();
        } else {
            view.showSendButton();
        }
    }

    @Override
    public void onLoadError() {
        // Only the first load reports an error. After a successful load, errors only stop the
        // refresh indicator.
        if (view != null) {
            if (isFirstLoad) {
                view.showContent();
            }
            view.hideRefreshing();
        }
    }

    @Override
    public void onRetry() {
        view.showRefreshing();
        // Unlike onRefresh and onPlayerContributionReturned, retry passes empty selections even if
        // earlier ones exist.
        interactor.loadLineup(matchId, teamId, new SparseIntArray(0), new SparseIntArray(0), this);
    }

    @Override
    public void onStartingTabSelected() {
        currentTab = 0;
        view.selectStartingTab();
    }

    @Override
    public void onBenchTabSelected() {
        currentTab = 1;
        view.selectBenchTab();
    }

    /**
     * Add or remove the player from starting or bench selection.
     */
    @Override
    public void onPlayerClicked(final int playerId) {
        // The tab, not the player's current set, decides the action. A starter tapped on the bench
        // tab is moved to the bench, as long as the bench cap allows it.
        if (currentTab == 0) {
            toggleStarting(playerId);
        } else if (currentTab == 1) {
            toggleBench(playerId);
        }
    }

    private void toggleStarting(final int playerId) {
        if (isStarting(playerId)) {
            removeStarting(playerId);
        } else {
            addStarting(playerId);
        }
    }

    private void addStarting(final int playerId) {
        if (canAddStarting()) {
            // Moving a player from bench to starting is checked only against the starting cap. For
            // example, with a cap of 11 and 11 starters, tapping a bench player on the starting
            // tab shows the error and leaves both sets unchanged.
            if (isBench(playerId)) {
                benchPlayerIds.delete(playerId);
            }

            startingPlayerIds.put(playerId, playerId);

            // The sets are passed right after being changed, with this presenter as the callback.
            interactor.rebuildLineup(startingPlayerIds, benchPlayerIds, this);
        } else {
            view.showMaxStartingError(maxStartingCount);
        }
    }

    private void removeStarting(final int playerId) {
        startingPlayerIds.delete(playerId);

        interactor.rebuildLineup(startingPlayerIds, benchPlayerIds, this);
    }

    private void toggleBench(final int playerId) {
        if (isBench(playerId)) {
            removeBench(playerId);
        } else {
            addBench(playerId);
        }
    }

    private void addBench(final int playerId) {
        if (canAddBench()) {
            if (isStarting(playerId)) {
                startingPlayerIds.delete(playerId);
            }

            benchPlayerIds.put(playerId, playerId);

            interactor.rebuildLineup(startingPlayerIds, benchPlayerIds, this);
        } else {
            view.showMaxBenchError(maxBenchCount);
        }
    }

    private void removeBench(final int playerId) {
        benchPlayerIds.delete(playerId);

        interactor.rebuildLineup(startingPlayerIds, benchPlayerIds, this);
    }

    private boolean isStarting(final int playerId) {
        return startingPlayerIds.indexOfKey(playerId) >= 0;
    }

    private boolean isBench(final int playerId) {
        return benchPlayerIds.indexOfKey(playerId) >= 0;
    }

    private boolean canAddStarting() {
        // The caps come from the most recent onLoaded. A cap of 0 blocks every add to that set.
        return startingPlayerIds.size() < maxStartingCount;
    }

    private boolean canAddBench() {
        return benchPlayerIds.size() < maxBenchCount;
    }

    @Override
    public void onSendClicked() {
        view.showProgressBar();
        // The progress item takes the place of send in the menu until onSaveSuccess or onSaveError
        // hides it.
        interactor.saveLineupFromIds(matchId, teamId, startingPlayerIds, benchPlayerIds, this);
    }

    @Override
    public void onSaveSuccess() {
        if (view != null) {
            view.hideProgressBar();
            view.notifySuccessfulContribution();
            view.finish();
        }
    }

    @Override
    public void onSaveError() {
        if (view != null) {
            view.hideProgressBar();
            view.showError();
        }
    }

    @Override
    public void onNavigateUp() {
        view.close();
    }

    @Override
    public void onAddPlayerClicked() {
        view.openPlayerContribution(teamId);
    }

    @Override
    public void onPlayerContributionReturned() {
        view.showRefreshing();
        // After a player is added elsewhere, the reload carries the current selections so they are
        // sent along with it.
        interactor.loadLineup(matchId, teamId, startingPlayerIds, benchPlayerIds, this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The interactor is asked to cancel first. Callbacks that still arrive afterwards find the
        // view null and skip their work where they check for it.
        interactor.cancel();
        view = null;
    }
}
