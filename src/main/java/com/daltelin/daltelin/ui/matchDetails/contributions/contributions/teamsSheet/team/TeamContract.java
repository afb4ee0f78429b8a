/*
 * Defines the contracts for a single team. The view shows a TeamNames item and the presenter loads
 * by team id. The interactor loads asynchronously, reports through a callback with either showTeam
 * or onStop, and can clear its data.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

import com.daltelin.daltelin.ui.matchDetails.contributions.contributions.TeamNames;

class TeamContract {

    interface View2 {

        void showTeam(final TeamNames item);
    }

    interface Presenter {

        void loadTeam(int teamId);
    }

    interface Interactor {

        void loadTeam(int teamId, InteractorCallback callback);

        void clear();

        interface InteractorCallback {

            void showTeam(final TeamNames item);

            void onStop();
        }
    }
}
