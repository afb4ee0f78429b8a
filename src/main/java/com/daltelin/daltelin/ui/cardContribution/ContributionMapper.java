/*
 * Turns a card event into the submitted CardContributionDM, using the loaded match.
 */
package com.daltelin.daltelin.ui.cardContribution;

import com.daltelin.model.CardContributionDM;
import com.daltelin.model.MatchDM;

class ContributionMapper {

    public static CardContributionDM map(MatchDM match, CardEvent2 cardEvent2) {
        // The home flag is true only when the event's team equals the match's home team, e.g. home
        // 12 with team 12. Only the two yellow flags are passed on, so a red card maps with both
        // false.
        return new CardContributionDM(
                cardEvent2.getMatchId(),
                cardEvent2.getPlayerId(),
                match.getHomeTeamId() == cardEvent2.getTeamId(),
                cardEvent2.isFirstYellowCard(),
                cardEvent2.isSecondYellowCard()
        );
    }

}
