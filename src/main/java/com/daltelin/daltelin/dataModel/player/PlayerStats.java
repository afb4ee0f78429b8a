/*
 * Holds one competition's figures for a player, keyed by competition id; the name, goals, assists
 * and cards are filled through setters, and only the id has a getter here.
 */
package com.daltelin.daltelin.dataModel.player;

/**
 * Represents a player's figures in one competition
 */
public class PlayerStats {

    // Class variables
    private int mCompetitionId;
    private String mCompetitionName;
    private int mGoals;
    private int mAssists;
    private int mYellowCards;
    private int mRedCards;

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int competitionId) {
        this.mCompetitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.mCompetitionName = competitionName;
    }

    public void setGoals(int goals) {
        this.mGoals = goals;
    }

    public void setAssists(int assists) {
        this.mAssists = assists;
    }

    public void setYellowCards(int yellowCards) {
        this.mYellowCards = yellowCards;
    }

    public void setRedCards(int redCards) {
        this.mRedCards = redCards;
    }
}
