/*
 * Top of a card report body: the constructor hands all five arguments to
 * CardContributionPostObjectData, which sorts them into attributes and match and player
 * relationships.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

public class CardContributionPostObject {

    //Present members
    private final CardContributionPostObjectData data;


    //Constructor
    public CardContributionPostObject(int playerDbid, String cardType, boolean isHomeSide, int matchDbid, boolean isRefutation) {
        data = new CardContributionPostObjectData(playerDbid, cardType, isHomeSide, matchDbid, isRefutation);
    }

}
