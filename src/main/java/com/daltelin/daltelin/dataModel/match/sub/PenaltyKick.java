/*
 * Holds one kick of a penalty shootout as plain fields. PenaltyKickDeserializer fills every field
 * from the kick's JSON object, and PenaltyShootoutDeserializer gathers the kicks into one list per
 * side.
 */
package com.daltelin.daltelin.dataModel.match.sub;

import com.daltelin.daltelin.dataModel.player.PlayerLineUp;

public class PenaltyKick {

    private int dbid;
    private int index;
    private PlayerLineUp taker;
    private boolean scored;
    private long happenedAt;
    private int matchId;
    private String type;
    /**
     * Raw side text copied as is from JSON, unlike the match events, which reduce "H" to a
     * boolean.
     */
    private String side;
    /**
     * Shootout score at the point of this kick, built from the first (home) and second (away)
     * entries of the JSON score array and kept as strings; an array with fewer than two entries
     * makes parsing fail.
     */
    private Score PenaltyScore;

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

    public PlayerLineUp getTaker() {
        return taker;
    }

    public void setTaker(PlayerLineUp taker) {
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
