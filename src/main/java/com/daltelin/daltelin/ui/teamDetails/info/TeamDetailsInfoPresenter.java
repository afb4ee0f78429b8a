/*
 * Holds a team id. On start it tells the view to clear itself when the id is -1 and otherwise to
 * show that team, so an id of 42 leads to showTeam(42).
 */
package com.daltelin.daltelin.ui.teamDetails.info;

class TeamDetailsInfoPresenter implements TeamDetailsInfoContract.Presenter {

    private final TeamDetailsInfoContract.View view;
    private final int teamId;

    TeamDetailsInfoPresenter(int teamId, TeamDetailsInfoContract.View view) {
        this.view = view;
        this.teamId = teamId;
    }

    @Override
    public void start() {
        if (teamId == -1) {
            view.clearTeam();
        } else {
            view.showTeam(teamId);
        }
    }
}
