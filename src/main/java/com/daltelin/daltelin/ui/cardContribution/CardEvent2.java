/*
 * Describes a card given to a player in a match: match, team and player ids, plus which of three
 * card kinds it is. Each of the three factories builds a CardContributionUIM with exactly one kind
 * flag set, and ContributionMapper turns the event into the record that is submitted.
 */
package com.daltelin.daltelin.ui.cardContribution;

public abstract class CardEvent2 {

    public abstract int getMatchId();

    public abstract int getTeamId();

    public abstract int getPlayerId();

    public abstract boolean isFirstYellowCard();

    public abstract boolean isSecondYellowCard();

    public abstract boolean isRedCard();

    public static CardEvent2 firstYellowCard(
            int matchId,
            int teamId,
            int playerId
    ) {
        return new CardContributionUIM(matchId, teamId, playerId, true, false, false);
    }

    public static CardEvent2 secondYellowCard(
            int matchId,
            int teamId,
            int playerId
    ) {
        return new CardContributionUIM(matchId, teamId, playerId, false, true, false);
    }

    public static CardEvent2 redCard(
            int matchId,
            int teamId,
            int playerId
    ) {
        return new CardContributionUIM(matchId, teamId, playerId, false, false, true);
    }

}
