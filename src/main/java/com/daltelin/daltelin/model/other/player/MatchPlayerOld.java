/*
 * Squad entry of a match player on top of ApiDefModel: position, squad role, shirt number, the
 * linked player id and a separate match-player id.
 */
package com.daltelin.daltelin.model.other.player;

import com.daltelin.daltelin.model.api.ApiDefModel;

public class MatchPlayerOld extends ApiDefModel {

    //squads stuff
    private int matchPlayerId;
    private String position;
    private String squad_role;
    private int number;
    private int mPlayerId;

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

    /**
     * Sets the entry's own id, kept apart from mPlayerId, which only setPlayerId changes.
     */
    public void setMatchPlayerId(int id) {
        matchPlayerId = id;
    }
}
