/*
 * Builds a competition header from a round, a competition, an optional sub-region and a round
 * stage name. The competition supplies the id, name, ordering and flag name, and the round says
 * whether it has a league table.
 */
package com.daltelin.daltelin.model.ui.matchList.outerRV;

import com.daltelin.daltelin.model.domain.CompetitionDM;
import com.daltelin.daltelin.model.domain.RoundDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;

public abstract class MatchDayCompetitionUIM {

    public static MatchDayCompetitionUIM create(RoundDM round, CompetitionDM competition, SubRegionDM subRegion,
                                                String roundStageName) {
        // A null subRegion becomes an empty subRegionName, but roundStageName must not be null
        // because isEmpty is called on it. The visibility flag is simply "not empty":
        // "Quarter-finals" gives true.
        MatchDayCompetitionUIM matchDayCompetitionUIM = new AutoValue_MatchDayCompetitionUIM(
                competition.getId(),
                competition.getName(),
                competition.getOrdering(),
                competition.getFlagName(),
                subRegion != null ? subRegion.getName() : "",
                round.isHasLeagueTable(),
                !roundStageName.isEmpty(),
                roundStageName);
        return matchDayCompetitionUIM;
    }

    public abstract int id();

    public abstract String name();

    public abstract int ordering();

    public abstract String flagName();

    public abstract String subRegionName();

    public abstract boolean roundHasLeagueTable();

    public abstract boolean isRoundStageNameVisible();

    public abstract String roundStageName();
}
