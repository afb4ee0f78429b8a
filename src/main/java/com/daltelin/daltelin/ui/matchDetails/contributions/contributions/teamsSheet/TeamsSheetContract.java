package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamsSheetUiModel;

/**
 * Contract between the teams sheet view, presenter and interactor.
 */
public interface TeamsSheetContract {

    interface View2 {

        //updating view with loaded data
        void showSheetData(TeamsSheetUiModel sheetData);

        /**
         * teamId is the home or away id from the loaded sheet data.
         */
        void onTeamSelected(int teamId);

        /**
         * Called before the sheet data load begins.
         */
        void setUpViews(final int matchId);

        interface Listener {

            void onTeamSelected(final int teamId);
        }
    }

    interface Presenter {

        /**
         * To load the teams' data
         *
         * @param matchId id of the match whose teams are loaded
         */
        void loadTeams(int matchId);

        /**
         * To load the home team
         */
        void showHomeTeam();

        /**
         * To load the away team
         */
        void showAwayTeam();
    }

    interface Interactor {

        // fetch sheet data
        void loadSheetData(int matchId, InteractorCallback callback);

        /**
         * Releases repository caches. The presenter calls this from onDestroy.
         */
        void clear();

        //Setting up an interface to communicate with the presenter
        interface InteractorCallback {

            /**
             * Runs on the handler's thread once both the match and its teams have loaded.
             */
            void showSheetData(TeamsSheetUiModel sheetData);

            /**
             * Runs on the handler's thread when loading the match or the teams fails.
             */
            void onStop();
        }
    }
}
