/*
 * Holds a match result as plain fields with no logic of its own. OutcomeDeserializer fills it,
 * storing an empty string when the JSON winner or type is null, and derives both winner flags from
 * the winner text.
 */
package com.daltelin.daltelin.dataModel.match.sub;

public class Outcome {

    private String mType;
    private String mWinner;
    /**
     * True only when the winner text is exactly "home"; setWinner does not update either flag, so
     * keep them in step by hand.
     */
    private boolean mIsHomeWinner;
    private boolean mIsAwayWinner;
    private boolean mAfterExtraTime;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getWinner() {
        return mWinner;
    }

    public void setWinner(String winner) {
        mWinner = winner;
    }

    public boolean isHomeWinner() {
        return mIsHomeWinner;
    }

    public void setIsHomeWinner(boolean isHomeWinner) {
        mIsHomeWinner = isHomeWinner;
    }

    public boolean isAwayWinner() {
        return mIsAwayWinner;
    }

    public void setIsAwayWinner(boolean mIsAwayWinner) {
        this.mIsAwayWinner = mIsAwayWinner;
    }

    public boolean isAfterExtraTime() {
        return mAfterExtraTime;
    }

    public void setAfterExtraTime(boolean mAfterExtraTime) {
        this.mAfterExtraTime = mAfterExtraTime;
    }
}
