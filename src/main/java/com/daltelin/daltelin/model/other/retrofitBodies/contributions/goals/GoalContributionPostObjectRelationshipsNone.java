/*
 * Relationship shape used when both player ids are -1, so only the match link is included.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectRelationshipsNone {

    //Present members
    private final GoalContributionPostObjectMatch match;


    //Constructor
    GoalContributionPostObjectRelationshipsNone(int matchDbid) {
        match = new GoalContributionPostObjectMatch(matchDbid);
    }

}
