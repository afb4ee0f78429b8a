/*
 * Holds a goal's score, scoring side, penalty and own-goal flags, and the ids of the scorer, the
 * assisting player and the match.
 */
package com.daltelin.daltelin.model.api;

/**
 * Model-like class to contain goal specific data.
 */
public class MatchEventGoal extends MatchEventGeneric {

    //fields
    private Score score;
    private String scoring_side;
    private boolean penalty;
    private boolean own_goal;

    private int mScorerId;
    private int mAssistingPlayerId;
    private int mMatchId;

    //accessors
    public Score getScore() {
        return score;
    }

    public void setAssistingPlayerId(int assistingPlayerId) {
        mAssistingPlayerId = assistingPlayerId;
    }

    /**
     * isHomeGoal and isHomeEvent always agree: both compare scoring_side, not the inherited side
     * field, with "home", and scoring_side must be non-null.
     */
    public boolean isHomeGoal() {
        return scoring_side.equals(sSIDE_HOME);
    }

    /**
     * Returns mAssistingPlayerId; the getter's name differs from the field's and the setter's, so
     * a rename must cover all three.
     */
    public int getAssisterId() {
        return mAssistingPlayerId;
    }

    public int getScorerId() {
        return mScorerId;
    }

    public void setScorerId(int scorerId) {
        mScorerId = scorerId;
    }

    public boolean isPenalty() {
        return penalty;
    }

    public boolean isOwnGoal() {
        return own_goal;
    }

    @Override
    public boolean isHomeEvent() {
        return scoring_side.equals(sSIDE_HOME);
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }
}
