/*
 * Forms the data part of a card report, tagged "card_reports", with attributes and relationships
 * built from the constructor's arguments.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CardContributionPostObjectData extends ApiKeys {

    //Present members
    private final String type = "card_reports";
    private final CardContributionPostObjectAttributes attributes;
    private final CardContributionPostObjectRelationships relationships;


    //Constructor
    CardContributionPostObjectData(int playerDbid, String cardType, boolean isHome, int matchDbid, boolean isRefuting) {
        attributes = new CardContributionPostObjectAttributes(isHome, cardType, isRefuting);
        // Argument order flips here: the match id comes first, then the player id, matching the
        // relationships constructor's match-then-player parameters.
        relationships = new CardContributionPostObjectRelationships(matchDbid, playerDbid);
    }


}
