/*
 * Substitution event whose outgoing and incoming player ids have no source fields, so both stay 0
 * until their setters run. Its side comes from the inherited side field, compared case-sensitively
 * with "home".
 */
package com.daltelin.daltelin.model.api.match.matchEvents;

public class MatchEventSubstitution extends MatchEventGeneric {

    //Local
    private int mPlayerOffId;
    private int mPlayerOnId;

    public int getPlayerOffId() {
        return mPlayerOffId;
    }

    public void setPlayerOffId(int aPlayerOffId) {
        mPlayerOffId = aPlayerOffId;
    }

    public int getPlayerOnId() {
        return mPlayerOnId;
    }

    public void setPlayerOnId(int aPlayerOnId) {
        mPlayerOnId = aPlayerOnId;
    }

    /**
     * Implementations
     */

    @Override
    public boolean isHomeEvent() {
        return side.equals(sSIDE_HOME);
    }

}
