/*
 * Wraps the carded player's id in a data object, nesting it under this object's data field.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

class CardContributionPostObjectPlayer {

    //Present members
    private final CardContributionPostObjectPlayerData data;


    //Constructor
    CardContributionPostObjectPlayer(int playerDbid) {
        data = new CardContributionPostObjectPlayerData(playerDbid);
    }

}
