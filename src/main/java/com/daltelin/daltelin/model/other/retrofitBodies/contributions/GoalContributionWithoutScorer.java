/*
 * The goal body of GoalContributionWithScorer without the scoringPlayer field.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class GoalContributionWithoutScorer {

    private int matchId;
    private String scoringSide;
    private int homeGoals;
    private int awayGoals;
    private boolean penalty;
    private boolean ownGoal;

    /**
     * As in the scorer variant, scoringSide is the last argument, after the goal counts and the
     * two flags.
     */
    public GoalContributionWithoutScorer(int matchId, int homeGoals, int awayGoals, boolean isPenalty, boolean isOwnGoal, String scoringSide) {
        this.matchId = matchId;
        this.scoringSide = scoringSide;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.penalty = isPenalty;
        this.ownGoal = isOwnGoal;
    }
}
