/*
 * Relationship shape used when both scorer and assister ids are given, holding match,
 * scoring_player and assisting_player, each nesting its id under data.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectRelationshipsAll {

    //Present members
    private final GoalContributionPostObjectMatch match;
    private final GoalContributionPostObjectScoringPlayer scoring_player;
    private final GoalContributionPostObjectAssistingPlayer assisting_player;


    //Constructor
    GoalContributionPostObjectRelationshipsAll(int matchDbid, int scoringPlayerDBID, int assistingPlayerDBID) {
        match = new GoalContributionPostObjectMatch(matchDbid);
        scoring_player = new GoalContributionPostObjectScoringPlayer(scoringPlayerDBID);
        assisting_player = new GoalContributionPostObjectAssistingPlayer(assistingPlayerDBID);
    }

}
