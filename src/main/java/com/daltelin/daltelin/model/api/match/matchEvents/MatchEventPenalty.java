/*
 * Penalty event with a scored flag, the score, an index value, and a taker id that is 0 until
 * setTakerId is called. Its side comes from the inherited side field, compared case-sensitively
 * with "home".
 */
package com.daltelin.daltelin.model.api.match.matchEvents;

import com.daltelin.daltelin.model.api.match.matchAttributes.Score;

public class MatchEventPenalty extends MatchEventGeneric {

    private boolean scored;
    private Score score;
    private int index;

    //Local
    private int mTakerId;

    public int getIndex() {
        return index;
    }

    public int getTakerId() {
        return mTakerId;
    }

    public void setTakerId(int aTakerId) {
        mTakerId = aTakerId;
    }

    public boolean isScored() {
        return scored;
    }

    public Score getScore() {
        return score;
    }

    @Override
    public boolean isHomeEvent() {
        return side.equals(sSIDE_HOME);
    }

}
