/*
 * Pairs the scorer's id with the type tag "players", the same tag the assisting player data uses.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

import com.daltelin.daltelin.data.api2.ApiKeys;

class GoalContributionPostObjectScoringPlayerData extends ApiKeys {

    //Present members
    private String type = "players";
    private final int id;


    //Constructor
    GoalContributionPostObjectScoringPlayerData(int id) {
        this.id = id;
    }

}
