/*
 * Holds the home and away totals of a two-legged tie as plain ints, which start at 0 until their
 * setters run.
 */
package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Represents the aggregate score of a two-legged tie
 */
public class AggregateScore {

    // Class variables
    private int mHomeTeamScore;
    private int mAwayTeamScore;

    public int getHomeTeamScore() {
        return mHomeTeamScore;
    }

    public void setHomeTeamScore(int homeTeamScore) {
        this.mHomeTeamScore = homeTeamScore;
    }

    public int getAwayTeamScore() {
        return mAwayTeamScore;
    }

    public void setAwayTeamScore(int awayTeamScore) {
        this.mAwayTeamScore = awayTeamScore;
    }
}
