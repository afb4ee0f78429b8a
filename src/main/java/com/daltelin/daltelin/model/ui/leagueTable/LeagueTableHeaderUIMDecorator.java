/*
 * Maps the header's two visibility flags to Android View visibility constants for binding the
 * header layout.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import android.view.View;

public class LeagueTableHeaderUIMDecorator {
    private final LeagueTableHeaderUIM mLeagueTableHeaderUIM;

    public LeagueTableHeaderUIMDecorator(LeagueTableHeaderUIM leagueTableHeaderUIM) {
        this.mLeagueTableHeaderUIM = leagueTableHeaderUIM;
    }

    public int getGoalsForAndAgainstVisibility() {
        // Hidden columns use GONE rather than INVISIBLE, so they take no layout space.
        return mLeagueTableHeaderUIM.isGoalsForAndAgainstVisible() ? View.VISIBLE : View.GONE;
    }

    public int getDrawsVisibility() {
        return mLeagueTableHeaderUIM.isDrawsVisible() ? View.VISIBLE : View.GONE;
    }
}
