package com.daltelin.daltelin.ui.finalScoreContribution;

import com.daltelin.model.Match;
import com.daltelin.model.Team;

public abstract class FinalScoreContributionState {

    /**
     * Both teams must be non-null, since a short name is read from each. The match's normal time
     * length and its extra time and penalty possibilities are kept too.
     */
    public static FinalScoreContributionState create(Match match,
                                                      Team homeTeam,
                                                      Team awayTeam){
        return new FinalScoreMatchInfo(
                match.getNormalTimeLengthInMinutes(),
                match.isExtraTimeStatePossible(),
                match.isPenaltyShootoutStatePossible(),
                homeTeam.getShortName(),
                awayTeam.getShortName());
    }

    public abstract int getMatchId();

    public abstract boolean isHomeVisible();

    public abstract boolean isAwayVisible();

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();
}
