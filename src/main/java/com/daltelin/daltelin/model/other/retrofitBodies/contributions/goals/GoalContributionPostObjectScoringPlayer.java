/*
 * Wraps the scoring player's id in a data object, nesting it as scoring_player.data.id in
 * relationships that include a scorer.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectScoringPlayer {

    //Present members
    private final GoalContributionPostObjectScoringPlayerData data;


    //Constructor
    GoalContributionPostObjectScoringPlayer(int scoringPlayerId) {
        data = new GoalContributionPostObjectScoringPlayerData(scoringPlayerId);
    }

}
