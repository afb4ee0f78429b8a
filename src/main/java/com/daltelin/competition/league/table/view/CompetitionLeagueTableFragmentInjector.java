/*
 * Assigns the given presenter directly to the fragment's presenter field, without checks.
 */
package com.daltelin.competition.league.table.view;

public final class CompetitionLeagueTableFragmentInjector {

    public static void injectPresenter(CompetitionLeagueTableFragment fragment, CompetitionLeagueTableContract2.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
