/*
 * Relationship shape for a goal with an assister but no scorer id: it carries the match and
 * assisting_player and has no scoring_player field at all.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectRelationshipsJustAssister {

    //Present members
    private final GoalContributionPostObjectMatch match;
    private final GoalContributionPostObjectAssistingPlayer assisting_player;


    //Constructor
    GoalContributionPostObjectRelationshipsJustAssister(int matchDbid, int assistingPlayerDBID) {
        match = new GoalContributionPostObjectMatch(matchDbid);
        assisting_player = new GoalContributionPostObjectAssistingPlayer(assistingPlayerDBID);
    }

}
