/*
 * Builds the competition-details display model from its domain objects.
 */
package com.daltelin.daltelin.model.ui.competitionDetails;

import com.daltelin.daltelin.core.utils.StringUtils;
import com.daltelin.daltelin.model.domain.CompetitionDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;

public abstract class CompetitionDetailsUIM {

    /**
     * competitionDM must be non-null because its getters are called directly. A null subRegionDM
     * gives "" for both country and flag. The two flags come from the current season: the league
     * table shows when a round has one, and scorers show when stats exist.
     */
    public static CompetitionDetailsUIM create (CompetitionDM competitionDM, SubRegionDM subRegionDM) {
        return new AutoValue_CompetitionDetailsUIM(
                StringUtils.safeString(competitionDM.getName()),
                (subRegionDM == null ? "" : StringUtils.safeString(subRegionDM.getName())),
                (subRegionDM == null ? "" : StringUtils.safeString(subRegionDM.getFlagName())),
                competitionDM.isCurrentSeasonHasAtLeastOneRoundWithLeagueTable(),
                competitionDM.isCurrentSeasonHasStats());
    }

    public abstract String getCompetitionName();

    public abstract String getCountryName();

    public abstract String getFlagName();

    public abstract boolean isLeagueTableVisible();

    public abstract boolean areScorersVisible();
}
