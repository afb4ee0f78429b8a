package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Represents the number of players sent off on each side of a match
 */
public class Dismissals {

    // Class variables
    private int mHome;
    private int mAway;

    public void setHome(int home) {
        this.mHome = home;
    }

    public void setAway(int away) {
        this.mAway = away;
    }
}
