/*
 * Abstract home and away name pair. fromMatch builds one from a single TeamDM's name and badge id.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import com.daltelin.model.TeamDM;

public abstract class TeamNames {
    public static TeamNames fromMatch(TeamDM team) {
        return new ContributionsSheetTeamUim(team.getName(), team.getBadgeId());
    }

    public abstract String getHomeTeamName();

    public abstract String getAwayTeamName();
}
