/*
 * Pairs a match id with the fixed type tag "matches"; the id is stored as passed without a check.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.cards;

import com.daltelin.daltelin.data.api2.ApiKeys;

class CardContributionPostObjectMatchData extends ApiKeys {

    //Present members
    private final String type = "matches";
    private final int id;


    //Constructor
    CardContributionPostObjectMatchData(int matchDbid) {
        id = matchDbid;
    }

}
