/*
 * Describes what the final-score screen shows for a match. create reads the normal-time length,
 * whether extra time and penalties are possible, and both teams' short names, and packs them into
 * a FinalScoreMatchInfo.
 */
package com.daltelin.daltelin.ui.finalScoreContribution;

import com.daltelin.model.MatchDM;
import com.daltelin.model.TeamDM;

public abstract class FinalScoreContributionState {

    public static FinalScoreContributionState create(MatchDM match,
                                                      TeamDM homeTeam,
                                                      TeamDM awayTeam){
        // Both teams must be non-null, since their short names are read directly.
        return new FinalScoreMatchInfo(
                match.getNormalTimeLengthInMinutes(),
                match.isExtraTimeStatePossible(),
                match.isPenaltiesStatePossible(),
                homeTeam.getShortName(),
                awayTeam.getShortName());
    }

    public abstract int getMatchId();

    public abstract boolean isHomeVisible();

    public abstract boolean isAwayVisible();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();
}
