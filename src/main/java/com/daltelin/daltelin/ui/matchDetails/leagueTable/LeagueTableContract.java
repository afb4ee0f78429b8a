/*
 * Declares the three roles of the league-table screen. The View renders the loading, empty, error
 * and table states, the Presenter reacts to lifecycle and user input, and the Interactor loads the
 * data and reports through InteractorCallback.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

public interface LeagueTableContract {

    interface View {

        void setupViews();

        void showTable(LeagueTableData data);

        void showLoading();

        void showTeamDetails(int teamId);

        void showError();

        void showEmpty();
    }

    interface Presenter {

        void attachView(View view);

        void onViewCreated();

        void onRetry();

        void onTeamClicked(int teamId);

        void detachView();
    }

    interface Interactor {

        /**
         * In LeagueTableLoaderImpl the two team ids are passed unchanged to
         * LeagueTableData.create.
         */
        void load(int roundId, int homeTeamId, int awayTeamId, LeagueTableContract.Interactor.InteractorCallback callback);

        void cancel();

        interface InteractorCallback {

            void onLoaded(LeagueTableData data);

            void onError();
        }
    }

}
