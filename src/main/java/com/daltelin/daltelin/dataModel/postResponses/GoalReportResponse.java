/*
 * Holds one goal report as plain mutable state: the sending user, the event time, both teams, the
 * scorer, penalty and own-goal flags, the score, points and report ids. Each getter and setter
 * passes its value straight through, with no checks or derived values.
 * GoalReportResponseDeserializer creates instances but assigns no field. Every value therefore
 * starts at its Java default (null, 0 or false) until a setter runs.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.dataModel.user.User;

public class GoalReportResponse {

    private User mUser;
    /**
     * Database id is kept as a long, unlike the int ids in StateReportResponse and
     * LineUpReportResponseObject, so values above Integer.MAX_VALUE fit here but not there.
     */
    private long mDbid;
    private long mHappenedAt;
    /**
     * Free-form type text; no value is checked or limited here.
     */
    private String mType;
    private String mScoringSide;
    private TeamMatch mAwayTeam;
    private TeamMatch mHomeTeam;
    private PlayerGoalScorer mScoringPlayer;
    private boolean mIsPenalty;
    private boolean mReport;
    private boolean mOwnGoal;
    /**
     * Home and away goal counts are independent ints, and nothing here ties them to mScoringSide
     * or mOwnGoal, so callers must keep them consistent.
     */
    private int mHomeGoals;
    private int mPoints;
    private int mAwayGoals;
    private int mRelatedReport;
    private int mPosition;
    private int mMatchId;


    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------

    public User getUser() {
        return mUser;
    }


    public void setUser(User user) {
        mUser = user;
    }

    public long getDbid() {
        return mDbid;
    }

    public void setDbid(long dbid) {
        mDbid = dbid;
    }

    public long getHappenedAt() {
        return mHappenedAt;
    }

    public void setHappenedAt(long happenedAt) {
        mHappenedAt = happenedAt;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getScoringSide() {
        return mScoringSide;
    }

    public void setScoringSide(String scoringSide) {
        mScoringSide = scoringSide;
    }

    public TeamMatch getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        mAwayTeam = awayTeam;
    }

    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        mHomeTeam = homeTeam;
    }

    public PlayerGoalScorer getScoringPlayer() {
        return mScoringPlayer;
    }

    public void setScoringPlayer(PlayerGoalScorer scoringPlayer) {
        mScoringPlayer = scoringPlayer;
    }

    /**
     * Paired with setIsPenalty even though the names differ. ismReport pairs with setReport and
     * ismOwnGoal with setIsOwnGoal in the same way.
     */
    public boolean ismIsPenalty() {
        return mIsPenalty;
    }

    public void setIsPenalty(boolean isPenalty) {
        mIsPenalty = isPenalty;
    }

    public boolean ismReport() {
        return mReport;
    }

    public void setReport(boolean report) {
        mReport = report;
    }

    public boolean ismOwnGoal() {
        return mOwnGoal;
    }

    public void setIsOwnGoal(boolean ownGoal) {
        mOwnGoal = ownGoal;
    }

    public int getHomeGoals() {
        return mHomeGoals;
    }

    public void setHomeGoals(int homeGoals) {
        mHomeGoals = homeGoals;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int points) {
        mPoints = points;
    }

    public int getAwayGoals() {
        return mAwayGoals;
    }

    public void setAwayGoals(int awayGoals) {
        mAwayGoals = awayGoals;
    }

    public int getRelatedReport() {
        return mRelatedReport;
    }

    public void setRelatedReport(int relatedReport) {
        mRelatedReport = relatedReport;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

}
