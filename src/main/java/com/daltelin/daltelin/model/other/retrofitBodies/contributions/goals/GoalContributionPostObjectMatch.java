/*
 * Wraps a goal's match id in a data object, used by all four relationship shapes as their match
 * field.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectMatch {

    //Present members
    private final GoalContributionPostObjectMatchData data;


    //Constructor
    GoalContributionPostObjectMatch(int matchDbid) {
        this.data = new GoalContributionPostObjectMatchData(matchDbid);
    }

}
