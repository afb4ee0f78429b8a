/*
 * Holds the card report's plain values: side, card type and whether the report refutes another.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CardContributionPostObjectAttributes extends ApiKeys {

    //Present members
    private final String side;
    private final String card_type;
    private final boolean is_refutation;


    //Constructor
    CardContributionPostObjectAttributes(boolean isHome, String cardType, boolean isRefuting) {
        // Maps the boolean to a side string, so true gives "home" and false gives "away".
        side = isHome ? "home" : "away";
        card_type = cardType;
        is_refutation = isRefuting;
    }

}
