/*
 * Sets the fragment's presenter field by direct assignment, so the field must be reachable from
 * this package.
 */
package com.daltelin.competition.teams.view;

public final class CompetitionTeamsInjector {

    public static void inject(CompetitionTeamsFragment target, TeamsContract.TeamsPresenter injection) {
        target.presenter = injection;
    }

}
