/*
 * Contracts for the lineup contribution screen. The view shows the player list, the starting and
 * bench tabs, and the send, add player and progress controls. User actions reach
 * LineupContributionUserActions, and the interactor loads, rebuilds and saves lineups keyed by
 * player ids held in SparseIntArrays. LineupCallbacks and LineupIdsCallbacks report the results,
 * each with one success method and one failure method.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.util.SparseIntArray;

import java.util.ArrayList;

/**
 * The view, presenter and interactor contracts for the lineup screen.
 */
public interface LineupContributionContract {

    interface LineupContributionView {
        void initViews();

        void showLoading();

        void showContent();

        void showEmpty();

        /**
         * Takes an ArrayList of LineupListItem entries to display.
         */
        void showPlayers(ArrayList<LineupListItem> items);

        void selectStartingTab();

        void selectBenchTab();

        void showSendButton();

        void hideSendButton();

        void showAddPlayerButton();

        void showRefreshing();

        void hideRefreshing();

        void showProgressBar();

        void hideProgressBar();

        /**
         * Both error methods take an int limit, one for starting players and one for the bench.
         */
        void showMaxStartingError(int maxNumber);

        void showMaxBenchError(int maxNumber);

        void showError();

        /**
         * Receives a team id, not a player id.
         */
        void openPlayerContribution(int teamId);

        void notifySuccessfulContribution();

        void close();

        void finish();

        /**
         * Called after the lineup is sent, before the screen finishes.
         */
        interface ContributionSuccessListener {
            void onSuccessfulContribution();
        }
    }

    interface LineupContributionUserActions {
        void onRefresh();

        void onRetry();

        void onStartingTabSelected();

        void onBenchTabSelected();

        void onPlayerClicked(int playerId);

        void onSendClicked();

        void onNavigateUp();

        void onAddPlayerClicked();

        void onPlayerContributionReturned();
    }

    interface Interactor {

        /**
         * The current starting and bench selections are passed in alongside the match and team
         * ids.
         */
        void loadLineup(int matchId, int teamId, SparseIntArray startingPlayersSelected, SparseIntArray benchPlayersSelected, LineupCallbacks callbacks);

        /**
         * Takes only the two id maps and no match or team id, and answers through the same
         * LineupCallbacks as loadLineup.
         */
        void rebuildLineup(SparseIntArray startingPlayerIds, SparseIntArray benchPlayerIds, LineupCallbacks callbacks);

        /**
         * Saves from id maps and reports through LineupIdsCallbacks, a different callback type
         * from the loads.
         */
        void saveLineupFromIds(int matchId, int teamId, SparseIntArray startingPlayerIds, SparseIntArray benchPlayerIds, LineupIdsCallbacks callbacks);

        void cancel();

        /**
         * Posted on the main thread.
         */
        interface LineupCallbacks {
            void onLoaded(LineupContributionUiModel uiModel);

            void onLoadError();
        }

        interface LineupIdsCallbacks {
            void onSaveSuccess();

            void onSaveError();
        }
    }
}
