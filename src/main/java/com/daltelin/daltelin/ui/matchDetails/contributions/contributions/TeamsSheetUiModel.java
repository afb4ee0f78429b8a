/*
 * Carries a match's home and away team ids for the sheet. createFromMatch copies them from the
 * MatchDM into a TeamsSheetValue.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.model.MatchDM;

public abstract class TeamsSheetUiModel {
    public static TeamsSheetUiModel createFromMatch(MatchDM match) {

        final TeamsSheetUiModel teamsSheetUiModel;

        teamsSheetUiModel = new TeamsSheetValue(match.getHomeTeamId(), match.getAwayTeamId());

        return teamsSheetUiModel;
    }

    public abstract int getHomeTeamId();

    public abstract int getAwayTeamId();
}
