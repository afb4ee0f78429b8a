package com.daltelin.daltelin.model.api.match.matchEvents;

import com.daltelin.daltelin.model.api.ApiDefModel;
import com.daltelin.daltelin.model.api.match.matchAttributes.MatchTime;

public abstract class MatchEventGeneric extends ApiDefModel {

    /**
     * Shared with subclasses for comparing side values; the match is exact and case-sensitive.
     */
    static final String sSIDE_HOME = "home";

    private long happened_at;
    private MatchTime match_time;

    /**
     * Package-private so subclass isHomeEvent implementations can read it directly.
     */
    String side;

    //Local
    private int mCommentCount;

    /**
     * Zero until setCommentCount is called.
     */
    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int aCommentCount) {
        mCommentCount = aCommentCount;
    }

    public MatchTime getMatchTime() {
        return match_time;
    }

    public long getHappenedAt() {
        return happened_at;
    }

    /**
     * This will tell the calling view if this event belongs to the home or away team
     *
     * @return true if home team, false if away team
     */
    public abstract boolean isHomeEvent();

}
