/*
 * Wraps a single ScoringPlayer built from a player id and an own-goal flag.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

public class UpdateGoalScorer {

    //Present members
    private final ScoringPlayer scoringPlayer;


    //Constructor
    public UpdateGoalScorer(int dbid, boolean ownGoal) {
        scoringPlayer = new ScoringPlayer(dbid, ownGoal);
    }


    //Inner class
    public class ScoringPlayer {

        private final boolean penalty;
        private final int dbid;
        private final boolean ownGoal;

        public ScoringPlayer(int dbid, boolean ownGoal) {
            // No constructor argument sets penalty, so every ScoringPlayer holds false.
            this.penalty = false;
            this.dbid = dbid;
            this.ownGoal = ownGoal;
        }

    }


}
