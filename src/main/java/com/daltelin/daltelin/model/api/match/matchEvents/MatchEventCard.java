/*
 * Card event exposing its card type. The carded player's id has no source field and stays 0 until
 * setPlayerId is called.
 */
package com.daltelin.daltelin.model.api.match.matchEvents;

public class MatchEventCard extends MatchEventGeneric {

    private String card_type;

    //Local
    private int mPlayerId;

    public int getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(int aPlayerId) {
        mPlayerId = aPlayerId;
    }

    public String getCardType() {
        return card_type;
    }

    /**
     * Implementations
     */

    @Override
    public boolean isHomeEvent() {
        // Exact, case-sensitive comparison with "home", so "Home" counts as away; side must be
        // non-null because equals is called on it.
        return side.equals(sSIDE_HOME);
    }

}
