/*
 * Value object describing one card contribution to submit: the match, team and player ids, plus
 * three flags for the kind of card. Equality and hashing cover all six fields. equals accepts any
 * CardEvent2 that holds the same values.
 */
package com.daltelin.daltelin.ui.cardContribution;

final class CardContributionUIM extends CardEvent2 {

    private final int matchId;
    private final int teamId;
    private final int playerId;
    private final boolean firstYellow;
    private final boolean secondYellow;
    private final boolean red;

    CardContributionUIM(int matchId, int teamId, int playerId, boolean isFirstYellow, boolean isSecondYellow,
                        boolean isRed) {
        // All values are stored unchecked, so the ids and the flag combination are exactly what
        // the caller passed.
        this.matchId = matchId;
        this.teamId = teamId;
        this.playerId = playerId;
        this.firstYellow = isFirstYellow;
        this.secondYellow = isSecondYellow;
        this.red = isRed;
    }

    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public int getTeamId() {
        return teamId;
    }

    @Override
    public int getPlayerId() {
        return playerId;
    }

    @Override
    public boolean isFirstYellowCard() {
        return firstYellow;
    }

    @Override
    public boolean isSecondYellowCard() {
        return secondYellow;
    }

    @Override
    public boolean isRedCard() {
        return red;
    }

    @Override
    public String toString() {
        return "CardContributionUIM{matchId=" + matchId + ", teamId=" + teamId + ", playerId=" + playerId
                + ", firstYellow=" + firstYellow + ", secondYellow=" + secondYellow + ", red=" + red + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any CardEvent2 implementation with equal values
        // matches.
        if (o instanceof CardEvent2) {
            CardEvent2 that = (CardEvent2) o;
            return matchId == that.getMatchId()
                    && teamId == that.getTeamId()
                    && playerId == that.getPlayerId()
                    && firstYellow == that.isFirstYellowCard()
                    && secondYellow == that.isSecondYellowCard()
                    && red == that.isRedCard();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-and-XOR scheme as the item classes, folding in the fields in
        // declaration order. The flags use 1231 for true and 1237 for false, as Boolean.hashCode
        // does.
        int h = 1;
        h *= 1000003;
        h ^= matchId;
        h *= 1000003;
        h ^= teamId;
        h *= 1000003;
        h ^= playerId;
        h *= 1000003;
        h ^= firstYellow ? 1231 : 1237;
        h *= 1000003;
        h ^= secondYellow ? 1231 : 1237;
        h *= 1000003;
        h ^= red ? 1231 : 1237;
        return h;
    }
}
