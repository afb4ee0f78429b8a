/*
 * Declares the three roles of the player statistics screen. A StatsLoader fetches data off the
 * caller's thread and reports through a StatsLoaderCallback. A StatsPresenter receives lifecycle
 * and selection events. A StatsView renders the loading, error, empty and stats states.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import java.util.ArrayList;

public interface PlayerDetailsStatsContract {

    interface StatsLoader {

        void loadStatistics(final int initialCompetitionId,
                            final StatsLoaderCallback callback);

        void cancelLoading();

        interface StatsLoaderCallback {

            void onLoadSuccess(final PlayerStatsData stats);

            void onLoadError();

            void onLoadEmpty();
        }

    }

    interface StatsPresenter {

        void attachView(final StatsView view);

        void onItemSelected(final int position);

        void onViewCreated();

        void onRefresh();

        void detachView();

    }

    interface StatsView {

        void showLoading();

        void hideLoading();

        void showCompetitions(final ArrayList<CompetitionItem> competitions);

        /**
         * PlayerDetailsStatsPresenter calls this for the first selection after data arrives and
         * updateStats for every later one.
         */
        void showInitialStats(final PlayerItem summary, final StatsForCompetition stats);

        void showError();

        void showEmpty();

        void updateStats(final PlayerItem summary, final StatsForCompetition stats);

    }

}
