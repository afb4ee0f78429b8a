/*
 * Presenter start tells the info view either to show a team by id or to clear itself.
 */
package com.daltelin.daltelin.ui.teamDetails.info;

public interface TeamDetailsInfoContract {
    interface Presenter {
        void start();
    }

    interface View {
        void showTeam(int teamId);

        void clearTeam();
    }
}
