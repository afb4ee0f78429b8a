/*
 * Lineup body that carries one team's lineup under the field away, beside the inherited matchId.
 * The setter replaces that lineup after construction.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class LineUpContributionAway extends LineUpContribution {

    private TeamLineUpContribution away;

    public LineUpContributionAway(int matchId, TeamLineUpContribution away) {
        this.matchId = matchId;
        this.away = away;
    }

    public void setAway(TeamLineUpContribution away) {
        this.away = away;
    }
}
