/*
 * Describes one penalty kick: its index, whether it was scored, the resulting score and the
 * taker's id, with home or away read from the inherited side field.
 */
package com.daltelin.daltelin.model.api;

/**
 * Model-like class to contain penalty kick specific data.
 */
public class MatchEventPenalty extends MatchEventGeneric {

    //fields
    private int index;
    private boolean scored;
    private Score score;

    private int mTakerId;

    //accessors
    public int getIndex() {
        return index;
    }

    public int getTakerId() {
        return mTakerId;
    }

    public void setTakerId(int takerId) {
        mTakerId = takerId;
    }

    public boolean isScored() {
        return scored;
    }

    public Score getScore() {
        return score;
    }

    @Override
    public boolean isHomeEvent() {
        // Home only when side is exactly "home"; side must be non-null.
        return side.equals(sSIDE_HOME);
    }
}
