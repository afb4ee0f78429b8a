/*
 * Records a substitution: the id of the player going off, the id of the player coming on, and the
 * match id, with home or away taken from the inherited side string.
 */
package com.daltelin.daltelin.model.api;

public class MatchEventSubstitution extends MatchEventGeneric {

    private int mMatchId;

    //fields
    private int mPlayerOffId;
    private int mPlayerOnId;

    //accessors
    public int getPlayerOffId() {
        return mPlayerOffId;
    }

    public void setPlayerOffId(int playerOffId) {
        mPlayerOffId = playerOffId;
    }

    public int getPlayerOnId() {
        return mPlayerOnId;
    }

    public void setPlayerOnId(int mPlayerOnId) {
        this.mPlayerOnId = mPlayerOnId;
    }

    @Override
    public boolean isHomeEvent() {
        // Uses the same case-sensitive "home" check as the other event types, and a null side
        // throws NullPointerException.
        return side.equals(sSIDE_HOME);
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }
}
