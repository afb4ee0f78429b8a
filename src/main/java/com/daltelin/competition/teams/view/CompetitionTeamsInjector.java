package com.daltelin.competition.teams.view;

public final class CompetitionTeamsInjector {

    /**
     * Assigns the fragment's presenter field directly, with no null check.
     */
    public static void inject(CompetitionTeamsFragment target, CompetitionTeamsContract.TeamsPresenter injection) {
        target.presenter = injection;
    }

}
