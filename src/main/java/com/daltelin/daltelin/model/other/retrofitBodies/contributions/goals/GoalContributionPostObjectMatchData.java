/*
 * Pairs the match id with the type tag "matches"; the tag field is mutable while the id is final.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

import com.daltelin.daltelin.data.api2.ApiKeys;

class GoalContributionPostObjectMatchData extends ApiKeys {

    //Present members
    private String type = "matches";
    private final int id;


    //Constructor
    GoalContributionPostObjectMatchData(int id) {
        this.id = id;
    }

}
