/*
 * Relationship shape for a goal with a scorer but no assist: it carries match and scoring_player
 * and has no assisting_player field rather than an empty one.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectRelationshipsJustScorer {

    //Present members
    private final GoalContributionPostObjectMatch match;
    private final GoalContributionPostObjectScoringPlayer scoring_player;


    //Constructor
    GoalContributionPostObjectRelationshipsJustScorer(int matchDbid, int scoringPlayerDBID) {
        match = new GoalContributionPostObjectMatch(matchDbid);
        scoring_player = new GoalContributionPostObjectScoringPlayer(scoringPlayerDBID);
    }

}
