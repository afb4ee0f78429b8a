/*
 * Goal body that names its scorer. The player id is wrapped in a ScoringPlayerNew, so it
 * serializes as a nested object with a dbid field instead of a bare number.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class GoalContributionWithScorer {

    private ScoringPlayerNew scoringPlayer;
    private int matchId;
    private String scoringSide;
    private int homeGoals;
    private int awayGoals;
    private boolean penalty;
    private boolean ownGoal;

    /**
     * Parameter order differs from field order: scoringSide comes last here. Callers must pass it
     * after the penalty and own-goal flags.
     */
    public GoalContributionWithScorer(int scoringPlayerId, int matchId, int homeGoals, int awayGoals, boolean isPenalty, boolean isOwnGoal, String scoringSide) {
        this.scoringPlayer = new ScoringPlayerNew(scoringPlayerId);
        this.matchId = matchId;
        this.scoringSide = scoringSide;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.penalty = isPenalty;
        this.ownGoal = isOwnGoal;
    }
}
