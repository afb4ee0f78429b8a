/*
 * Declares the three roles of the scorers screen. The view is driven by the presenter. The
 * repository loads data for a team id and answers through a callback. The presenter receives user
 * and lifecycle events from the fragment.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import java.util.ArrayList;

public interface TeamScorersContract {

    interface TeamScorersView {
        void showEmptyState();

        void showLoading();

        void showError();

        void hideLoading();

        void showScorers(ArrayList<TeamScorersForCompetition> scorers);

        void openPlayerDetails(int playerId);
    }

    interface TeamScorersRepository {

        void loadScorers(int teamId, TeamScorersRepositoryCallback callback);

        void cancel();

        /**
         * The repository implementation answers each load with one of these: a list of
         * per-competition groups, possibly empty, or an error.
         */
        interface TeamScorersRepositoryCallback {

            void onScorersLoaded(ArrayList<TeamScorersForCompetition> scorers);

            void onError();
        }
    }

    interface TeamScorersPresenterContract {

        void setView(TeamScorersView view);

        void onStartLoading();

        void onRefresh();

        void onScorerClicked(int playerId);

        void onDestroy();
    }
}
