/*
 * Groups the three roles of the team league table screen. The view switches among loading, error,
 * empty and table states, and the presenter is driven by view and lifecycle events. The repository
 * loads tables asynchronously and reports back through TableLoadCallback.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;

import java.util.ArrayList;

public interface TeamLeagueTableContract {

    interface TeamLeagueTableView {

        void prepareViews();

        void showLoading();

        void showError();

        void showEmpty();

        /**
         * position is the spinner index to select; the spinner is filled only when
         * showCompetitionSpinner is true.
         */
        void showTables(boolean showCompetitionSpinner,
                        ArrayList<LeagueTableCompetition> leagueTableCompetitions, int position, ArrayList<LeagueTableSection> sections,
                        LeagueTableGlossaryUIM glossary);

        void openTeamDetails(int teamId);
    }

    interface TeamLeagueTablePresenterApi {

        void attachView(TeamLeagueTableView view);

        void onViewReady();

        void onReload();

        void onTeamClicked(int teamId);

        void onCompetitionSelected(int id, int position);

        void detachView();
    }

    interface TeamLeagueTableRepository {

        void loadLeagueTables(int competitionId, TableLoadCallback callback);

        /**
         * Runs synchronously, rebuilding sections from the data cached by the last completed
         * loadLeagueTables.
         */
        ArrayList<LeagueTableSection> getLeagueTables(int competitionId);

        void clearCache();

        interface TableLoadCallback {

            void onLoaded(LeagueTableUIM tables);

            void onError();
        }
    }
}
