/*
 * Wraps the assisting player's id in a data object, nesting it as assisting_player.data.id in the
 * relationships that include an assist.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectAssistingPlayer {

    //Present members
    private final GoalContributionPostObjectAssistingPlayerData data;


    //Constructor
    GoalContributionPostObjectAssistingPlayer(int assistingPlayerId) {
        this.data = new GoalContributionPostObjectAssistingPlayerData(assistingPlayerId);
    }

}
