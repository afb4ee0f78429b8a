/*
 * Plain holder of a match outcome: the outcome type, the winner string, whether extra time was
 * played, and home and away winner flags that OutcomeOldDeserializer derives from the winner
 * string.
 */
package com.daltelin.daltelin.model.other.match.sub;

public class OutcomeOld {

    private String mType;
    private String mWinner;
    /**
     * The setters do not keep the two winner flags in step with mWinner. Code that sets the winner
     * directly must also set both flags.
     */
    private boolean mIsHomeWinner;
    private boolean mIsAwayWinner;
    private boolean mAfterExtraTime;

    /*Getters and Setters*/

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

    public void setIsAwayWinner(boolean isAwayWinner) {
        mIsAwayWinner = isAwayWinner;
    }

    public boolean isAfterExtraTime() {
        return mAfterExtraTime;
    }

    public void setAfterExtraTime(boolean afterExtraTime) {
        mAfterExtraTime = afterExtraTime;
    }

}
