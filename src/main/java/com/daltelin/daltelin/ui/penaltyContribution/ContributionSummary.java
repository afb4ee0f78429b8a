/*
 * Abstract value describing one contribution to an event: the event, player and team ids plus home
 * and starter flags. Both factories build a PenaltyContributionUIM and differ only in the two
 * booleans they pass.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

public abstract class ContributionSummary {
    public abstract int getEventId();

    public abstract int getPlayerId();

    public abstract int getTeamId();

    public abstract boolean isHome();

    public abstract boolean isStarter();

    public static ContributionSummary createHome(int teamId, int playerId, int eventId) {
        return new PenaltyContributionUIM(teamId, playerId, eventId, true, false);
    }

    public static ContributionSummary createAway(int teamId, int playerId, int eventId) {
        return new PenaltyContributionUIM(teamId, playerId, eventId, false, true);
    }
}
