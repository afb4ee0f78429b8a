package com.daltelin.daltelin.dataModel.match.sub;

/**
 * Represents a home/away score, kept as the text the API sends
 */
public class Score {

    // Class variables
    private String mHomeScore;
    private String mAwayScore;

    public String getHomeScore() {
        return mHomeScore;
    }

    public void setHomeScore(String homeScore) {
        this.mHomeScore = homeScore;
    }

    public String getAwayScore() {
        return mAwayScore;
    }

    public void setAwayScore(String awayScore) {
        this.mAwayScore = awayScore;
    }
}
