/*
 * Pairs a player id with the fixed type tag "players"; the id is copied straight from the
 * argument.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CardContributionPostObjectPlayerData extends ApiKeys {

    //Present members
    private final String type = "players";
    private final int id;


    //Constructor
    CardContributionPostObjectPlayerData(int playerDbid) {
        id = playerDbid;
    }

}
