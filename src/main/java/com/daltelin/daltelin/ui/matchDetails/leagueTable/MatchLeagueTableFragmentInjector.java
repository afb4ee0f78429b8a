/*
 * Sets the fragment's package-private presenter field; this must happen before the fragment's
 * onCreateView runs.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

public final class MatchLeagueTableFragmentInjector {

    public static void injectPresenter(final MatchLeagueTableFragment fragment, final LeagueTableContract.Presenter presenter) {
        fragment.presenter = presenter;
    }
}
