/*
 * Holds the plain values of a goal report: side string, score, and flags for own goal, penalty,
 * update and refutation.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions.goals;

class GoalContributionPostObjectAttributes {

    //Present members
    private final String side;
    private final GoalContributionPostObjectScore score;
    private final boolean own_goal;
    private final boolean penalty;
    private final boolean is_update;
    private final boolean is_refutation;


    //Constructor
    GoalContributionPostObjectAttributes(String side, int homeScore, int awayScore, boolean ownGoal, boolean penalty, boolean isUpdate, boolean isRefutation) {
        this.side = side;
        // The two score ints are grouped into one nested object, so a 2-1 result becomes
        // score.home 2 and score.away 1 rather than two top-level fields.
        this.score = new GoalContributionPostObjectScore(homeScore, awayScore);
        this.own_goal = ownGoal;
        this.penalty = penalty;
        this.is_update = isUpdate;
        this.is_refutation = isRefutation;
    }

}
