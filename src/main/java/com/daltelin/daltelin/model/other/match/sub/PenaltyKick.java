/*
 * Data holder for one kick in a penalty shootout: database id, index, taker, a Score, whether it
 * scored, a time value, match id, type and side. PenaltyKickDeserializer fills every field through
 * the setters, and the class itself checks nothing.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.model.api.match.matchAttributes.Score;
import com.daltelin.daltelin.model.other.player.PlayerOldLineUp;

public class PenaltyKick {

    private int dbid;
    /**
     * Copied from the JSON "index" member. It is not checked against the kick's position in any
     * list.
     */
    private int index;
    private PlayerOldLineUp taker;
    /**
     * Built from a two-element JSON array, home first then away, rather than from a JSON object.
     */
    private Score PenaltyScore;
    private boolean scored;
    /**
     * Read with getAsLong. The class attaches no unit to it.
     */
    private long happenedAt;
    private int matchId;
    private String type;
    private String side;

    /*Getters and Setters*/

    public int getDbid() {
        return dbid;
    }

    public void setDbid(int dbid) {
        this.dbid = dbid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public PlayerOldLineUp getTaker() {
        return taker;
    }

    public void setTaker(PlayerOldLineUp taker) {
        this.taker = taker;
    }

    public boolean isScored() {
        return scored;
    }

    public void setScored(boolean scored) {
        this.scored = scored;
    }

    public long getHappenedAt() {
        return happenedAt;
    }

    public void setHappenedAt(long happenedAt) {
        this.happenedAt = happenedAt;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public Score getPenaltyScore() {
        return PenaltyScore;
    }

    public void setPenaltyScore(Score penaltyScore) {
        PenaltyScore = penaltyScore;
    }

}
