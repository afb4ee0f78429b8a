/*
 * Counterpart of the away body that stores the lineup under the field home. It also exposes that
 * lineup through getHome, so callers can read it after construction.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class LineUpContributionHome extends LineUpContribution {

    private TeamLineUpContribution home;

    public LineUpContributionHome(int matchId, TeamLineUpContribution home) {
        this.matchId = matchId;
        this.home = home;
    }

    public TeamLineUpContribution getHome() {
        return home;
    }

    public void setHome(TeamLineUpContribution home) {
        this.home = home;
    }
}
