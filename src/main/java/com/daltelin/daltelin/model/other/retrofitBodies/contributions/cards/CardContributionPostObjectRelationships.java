/*
 * Links a card report to its match and the carded player, each built from an id and nested as
 * match.data.id and player.data.id.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

class CardContributionPostObjectRelationships {

    //Present members
    private final CardContributionPostObjectMatch match;
    private final CardContributionPostObjectPlayer player;


    //Constructor
    CardContributionPostObjectRelationships(int matchDbid, int cardedPlayerDbid) {
        match = new CardContributionPostObjectMatch(matchDbid);
        player = new CardContributionPostObjectPlayer(cardedPlayerDbid);
    }

}
