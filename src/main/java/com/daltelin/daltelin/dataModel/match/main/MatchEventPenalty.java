package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.match.sub.Score;
import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;

/**
 * Data class for a single match event that is a penalty. Derived from match events plus other fields,
 * can be considered a superset of MatchEvent
 */
public class MatchEventPenalty extends MatchEvent {

    /**
     * The kick taker reuses PlayerGoalScorer, the same type used for goal scorers.
     */
    private PlayerGoalScorer mTaker;
    /**
     * Holds home and away penalty counts as strings, taken from the two-element "score" array.
     */
    private Score mScore;

    // Properties
    private int mIndex, mMatchId;
    /**
     * mIsLocal is true only when the JSON "side" is exactly "H".
     */
    private boolean mIsLocal, mScored;

    // Getters & Setters
    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
    }

    public boolean isScored() {
        return mScored;
    }

    public void setScored(boolean scored) {
        this.mScored = scored;
    }

    public PlayerGoalScorer getTaker() {
        return mTaker;
    }

    public void setTaker(PlayerGoalScorer taker) {
        this.mTaker = taker;
    }

    public Score getScore() {
        return mScore;
    }

    public void setScore(Score score) {
        this.mScore = score;
    }

    public boolean isLocal() {
        return mIsLocal;
    }

    public void setIsLocal(boolean mIsLocal) {
        this.mIsLocal = mIsLocal;
    }
}
