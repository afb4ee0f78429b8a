/*
 * Holds one goal event from a match: the two teams, the scorer, the match time, the running score,
 * and flags for penalty, own goal, report and which side scored. It extends MatchEvent, so the
 * shared id, type, timestamp, comments and type flags live in the base class.
 * MatchEventGoalDeserializer fills each field here through the setters.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

/**
 * Data class for a single match event that is a goal.
 */
public class MatchEventGoal extends MatchEvent{

    /**
     * mLocalTeam is read and written through getHomeTeam and setHomeTeam, so local and home name
     * the same team.
     */
    private TeamMatch mLocalTeam, mAwayTeam;
    private PlayerGoalScorer mScorer;
    private MatchTime mMatchTime;

    // Properties
    private int mMatchId, mCompetitionId;
    /**
     * Scores are kept as strings. The deserializer stores an empty string, not a number, when the
     * JSON value is null.
     */
    private String mLocalGoals, mAwayGoals, mMatchTimeString;
    /**
     * mIsLocalGoal is true when the home side scored. The deserializer also sets it true when the
     * scoring side is null.
     */
    private boolean mPenalty, mOwnGoal, mReport, mIsLocalGoal;


    // Getters & Setters
    public TeamMatch getHomeTeam() {
        return mLocalTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.mLocalTeam = homeTeam;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
    }

    public MatchTime getMatchTime() {
        return mMatchTime;
    }

    public void setMatchTime(MatchTime matchTime) {
        this.mMatchTime = matchTime;
    }

    public String getMatchTimeString() {
        return mMatchTimeString;
    }

    public void setMatchTimeString(String matchTimeString) {
        this.mMatchTimeString = matchTimeString;
    }

    public TeamMatch getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        this.mAwayTeam = awayTeam;
    }

    public boolean isReport() {
        return mReport;
    }

    public void setReport(boolean report) {
        this.mReport = report;
    }

    public PlayerGoalScorer getScorer() {
        return mScorer;
    }

    public void setScorer(PlayerGoalScorer scorer) {
        this.mScorer = scorer;
    }

    public boolean isOwnGoal() {
        return mOwnGoal;
    }

    public void setOwnGoal(boolean ownGoal) {
        this.mOwnGoal = ownGoal;
    }

    /**
     * This overrides the base class method, so code holding this object as a MatchEvent gets the
     * value passed to setPenalty.
     */
    @Override
    public boolean isPenalty() {
        return mPenalty;
    }

    public void setPenalty(boolean penalty) {
        this.mPenalty = penalty;
    }

    public String getHomeGoals() {
        return mLocalGoals;
    }

    public void setHomeGoals(String homeGoals) {
        this.mLocalGoals = homeGoals;
    }

    public String getAwayGoals() {
        return mAwayGoals;
    }

    public void setAwayGoals(String awayGoals) {
        this.mAwayGoals = awayGoals;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int mCompetitionId) {
        this.mCompetitionId = mCompetitionId;
    }

    public boolean isIsLocalGoal() {
        return mIsLocalGoal;
    }

    public void setIsLocalGoal(boolean mIsLocalGoal) {
        this.mIsLocalGoal = mIsLocalGoal;
    }
}
