/*
 * Wraps a match id in a data object so it sits one level deeper, under this object's data field.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

class CardContributionPostObjectMatch {

    //Present members
    private final CardContributionPostObjectMatchData data;


    //Constructor
    CardContributionPostObjectMatch(int matchDbid) {
        data = new CardContributionPostObjectMatchData(matchDbid);
    }

}
