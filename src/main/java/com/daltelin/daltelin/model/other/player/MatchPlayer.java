/*
 * Holds one player's place in a match on top of the fields of ApiDefModel. These are a position, a
 * squad role, a number, and ids for the player and for the match entry, which are set through
 * setters.
 */
package com.daltelin.daltelin.model.other.player;

import com.daltelin.daltelin.model.api.ApiDefModel;

public class MatchPlayer extends ApiDefModel {
    private int matchPlayerId;
    private int mPlayerId;
    private String position;
    private String squad_role;
    private int number;

    public String getPosition() {
        return position;
    }

    public String getSquadRole() {
        return squad_role;
    }

    public int getNumber() {
        return number;
    }

    public int getPlayerId() {
        return mPlayerId;
    }

    public void setPlayerId(int playerId) {
        mPlayerId = playerId;
    }

    public void setMatchPlayerId(int modelId) {
        matchPlayerId = modelId;
    }

}
