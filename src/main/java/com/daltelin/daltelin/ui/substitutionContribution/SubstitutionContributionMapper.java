/*
 * Turns the screen's selection into a contribution, recording whether the chosen team is the
 * match's home team.
 */
package com.daltelin.daltelin.ui.substitutionContribution;

import com.daltelin.model.MatchDM;
import com.daltelin.model.SubstitutionContributionDM;

class SubstitutionContributionMapper {

    static SubstitutionContributionDM toContribution(MatchDM match, SubstitutionContributionUIMBase uim) {
        // For example, home team 12 with teamId 12 gives true, and teamId 7 gives false.
        boolean homeReading = match.getHomeTeamId() == uim.teamId();
        return new SubstitutionContributionDM(uim.matchId(), homeReading, uim.playerOnId(), uim.playerOffId());
    }

}
