package com.daltelin.daltelin.dataModel.match.main;

/**
 * Represents a match's clock: its state code, the minutes played and the added minutes (-1 when the
 * API sends none)
 */
public class MatchTime {

    // Class variables
    private int mState;
    private int mMinutes;
    private int mExtra;

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        this.mState = state;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public void setMinutes(int minutes) {
        this.mMinutes = minutes;
    }

    public int getExtra() {
        return mExtra;
    }

    public void setExtra(int extra) {
        this.mExtra = extra;
    }
}
