/*
 * Records a card shown in a match: the card type string, the player id and match id, and the side
 * it belongs to.
 */
package com.daltelin.daltelin.model.api;

public class MatchEventCard extends MatchEventGeneric {

    //fields
    private String card_type;

    private int mPlayerId;
    private int mMatchId;

    //accessors
    public int getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(int playerId) {
        mPlayerId = playerId;
    }

    public String getCardType() {
        return card_type;
    }

    @Override
    public boolean isHomeEvent() {
        // True only when side equals "home" exactly, since the comparison is case-sensitive; side
        // must be non-null or equals throws.
        return side.equals(sSIDE_HOME);
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }
}
