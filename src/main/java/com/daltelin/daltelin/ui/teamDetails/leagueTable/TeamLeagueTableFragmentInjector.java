/*
 * Assigns the presenter field directly, which works because the field is package-private and this
 * class shares its package.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableContract.TeamLeagueTablePresenterApi;

public final class TeamLeagueTableFragmentInjector {

    public static void injectPresenter(TeamLeagueTableFragment fragment, TeamLeagueTablePresenterApi presenter) {
        fragment.presenter = presenter;
    }
}
