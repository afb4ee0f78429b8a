/*
 * Immutable competition entry for the statistics screen, holding an id, a name and a flag name
 * taken from a CompetitionDM.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import com.daltelin.model.CompetitionDM;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CompetitionItem {
    public abstract int getCompetitionId();

    public abstract String getCompetitionName();

    public abstract String getCompetitionFlagName();

    /**
     * Copies the three fields one-to-one, with no defaults or checks.
     */
    public static CompetitionItem create(CompetitionDM competitionDM) {
        return new PlayerStatsCompetition(
                competitionDM.getId(),
                competitionDM.getName(),
                competitionDM.getFlagName()
        );
    }
}
