/*
 * Base type for match events, sharing a comment count, the match time, a happened-at value and a
 * side string. Each subclass decides how isHomeEvent reads its side.
 */
package com.daltelin.daltelin.model.api;

public abstract class MatchEventGeneric extends ApiDefModel {

    //Constants
    static final String sSIDE_HOME = "home";

    //fields
    private int mCommentCount;
    private MatchTime match_time;
    private long happened_at;
    /**
     * Package-private so that subclasses in this package can compare it with sSIDE_HOME.
     */
    String side;

    //accessors
    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public MatchTime getMatchTime() {
        return match_time;
    }

    public long getHappenedAt() {
        return happened_at;
    }

    public abstract boolean isHomeEvent();
}
