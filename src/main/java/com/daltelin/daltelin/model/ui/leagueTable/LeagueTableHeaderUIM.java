/*
 * Captures, when created, whether the league table header shows the goals-for-and-against columns
 * and the draws column, taking the first from isGoalDifferenceEnabled and the second from
 * isDrawsEnabled.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import com.daltelin.league.table.LeagueTableUtilsKt;

public abstract class LeagueTableHeaderUIM {
    public static LeagueTableHeaderUIM create() {
        return new AutoValue_LeagueTableHeaderUIM(
                LeagueTableUtilsKt.isGoalDifferenceEnabled(),
                LeagueTableUtilsKt.isDrawsEnabled()
        );
    }

    abstract boolean isGoalsForAndAgainstVisible();

    abstract boolean isDrawsVisible();
}
