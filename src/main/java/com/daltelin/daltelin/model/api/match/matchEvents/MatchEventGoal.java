/*
 * Goal event carrying the score, the penalty and own-goal flags, and scorer and assister ids that
 * stay 0 until their setters run. Its home or away side comes from scoring_side rather than the
 * inherited side field.
 */
package com.daltelin.daltelin.model.api.match.matchEvents;

import com.daltelin.daltelin.model.api.match.matchAttributes.Score;

public class MatchEventGoal extends MatchEventGeneric {

    private String scoring_side;
    private Score score;
    private boolean penalty;
    private boolean own_goal;

    //Local
    private int mAssistingPlayerId;
    private int mScorerId;

    public Score getScore() {
        return score;
    }

    public void setAssistingPlayerId(int aAssisterId) {
        mAssistingPlayerId = aAssisterId;
    }

    public boolean isHomeGoal() {
        return scoring_side.equals(sSIDE_HOME);
    }

    public int getAssisterId() {
        return mAssistingPlayerId;
    }

    public int getScorerId() {
        return mScorerId;
    }

    public void setScorerId(int aScorerId) {
        mScorerId = aScorerId;
    }

    public boolean isPenalty() {
        return penalty;
    }

    public boolean isOwnGoal() {
        return own_goal;
    }

    /**
     * Implementations
     */

    @Override
    public boolean isHomeEvent() {
        // Reads scoring_side, not side, so the result always matches isHomeGoal; scoring_side must
        // be non-null.
        return scoring_side.equals(sSIDE_HOME);
    }

}
