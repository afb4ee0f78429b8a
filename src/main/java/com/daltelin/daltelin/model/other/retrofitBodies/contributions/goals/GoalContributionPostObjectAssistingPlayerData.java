/*
 * Pairs an assisting player's id with the type tag "players"; unlike the id, the tag field is not
 * final.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

import com.daltelin.daltelin.data.api2.ApiKeys;

class GoalContributionPostObjectAssistingPlayerData extends ApiKeys {

    //Present members
    private String type = "players";
    private final int id;


    //Constructor
    GoalContributionPostObjectAssistingPlayerData(int id) {
        this.id = id;
    }

}
