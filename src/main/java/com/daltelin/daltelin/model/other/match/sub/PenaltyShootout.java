/*
 * Mutable holder for whether a penalty shootout took place and for its Score.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.model.api.Score;

public class PenaltyShootout {

    private boolean hasHappened;

    private Score score;

    public boolean hasHappened() {
        return hasHappened;
    }

    public void setHasHappened(boolean hasHappened) {
        this.hasHappened = hasHappened;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    /**
     * getHomeScore and getAwayScore call into score, so both throw a NullPointerException until
     * setScore has supplied a non-null Score; check getScore() for null first.
     */
    public String getHomeScore() {
        return score.getHome();
    }

    public String getAwayScore() {
        return score.getAway();
    }
}
