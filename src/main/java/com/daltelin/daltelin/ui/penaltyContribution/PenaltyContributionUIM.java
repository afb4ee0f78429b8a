/*
 * Immutable summary of one contribution, built by ContributionSummary.createHome or createAway and
 * read by the repository during submission. isHome decides whether the repository submits the
 * summary at all. equals compares all five getters against any ContributionSummary. hashCode
 * follows the same multiply-by-1000003-then-xor pattern as the row models, with 1231 and 1237
 * standing for true and false.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

final class PenaltyContributionUIM extends ContributionSummary {

    private final int matchId;
    private final int playerId;
    private final int eventId;
    private final boolean home;
    private final boolean starter;

    PenaltyContributionUIM(int matchId, int teamId, int playerId, boolean scored, boolean missed) {
        this.matchId = matchId;
        this.playerId = teamId;
        this.eventId = playerId;
        this.home = scored;
        this.starter = missed;
    }

    @Override
    public int getTeamId() {
        return matchId;
    }

    @Override
    public int getPlayerId() {
        return playerId;
    }

    @Override
    public int getEventId() {
        return eventId;
    }

    @Override
    public boolean isHome() {
        return home;
    }

    @Override
    public boolean isStarter() {
        return starter;
    }

    @Override
    public String toString() {
        return "PenaltyContributionUIM{matchId=" + matchId + ", teamId=" + playerId + ", playerId=" + eventId
                + ", scored=" + home + ", missed=" + starter + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContributionSummary) {
            ContributionSummary that = (ContributionSummary) o;
            return matchId == that.getTeamId()
                    && playerId == that.getPlayerId()
                    && eventId == that.getEventId()
                    && home == that.isHome()
                    && starter == that.isStarter();
        }
        // Anything that is not a ContributionSummary, including null, is unequal.
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        h ^= playerId;
        h *= 1000003;
        h ^= eventId;
        h *= 1000003;
        h ^= home ? 1231 : 1237;
        h *= 1000003;
        h ^= starter ? 1231 : 1237;
        return h;
    }
}
