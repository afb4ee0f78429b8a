package com.daltelin.daltelin.ui.substitutionContribution;

import com.daltelin.model.Match;
import com.daltelin.model.SubstitutionContribution;

class SubstitutionContributionMapper {

    static SubstitutionContribution toContribution(Match match, SubstitutionContributionUIMBase uim) {
        // Any team other than the home team, including one that matches neither side, gives
        // homeReading false.
        boolean homeReading = match.getHomeTeamId() == uim.teamId();
        return new SubstitutionContribution(uim.matchId(), homeReading, uim.playerOnId(), uim.playerOffId());
    }

}
