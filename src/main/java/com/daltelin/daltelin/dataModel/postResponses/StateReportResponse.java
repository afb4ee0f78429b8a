/*
 * Holds one state report: the sending user, both teams, the event time, type text, a report flag,
 * points, a state code, and database, match and related-report ids. Every accessor passes its
 * value straight through without checks. StateReportResponseDeserializer fills every field except
 * mRelatedReport from the JSON key with the same name, minus the m prefix and with a lower-case
 * first letter.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.daltelin.daltelin.dataModel.team.TeamMatch;
import com.daltelin.daltelin.dataModel.user.User;

public class StateReportResponse {


    private User mUser;
    private String mType;
    private boolean mReport;
    /**
     * Read from JSON as a long, so values past the int range are kept.
     */
    private long mHappenedAt;
    private TeamMatch mHomeTeam;
    private TeamMatch mAwayTeam;
    /**
     * These ids are ints, while GoalReportResponse keeps its database id as a long.
     */
    private int mDbid;
    private int mMatchId;
    private int mPoints;
    private int mStateCode;
    /**
     * StateReportResponseDeserializer does not set this field, so it reads 0 after parsing until
     * setRelatedReport is called.
     */
    private int mRelatedReport;

    public StateReportResponse(){};


    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------
    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        this.mUser = user;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Getter paired with setReport for the "report" value.
     */
    public boolean ismReport() {
        return mReport;
    }

    public void setReport(boolean report) {
        this.mReport = report;
    }

    public long getHappenedAt() {
        return mHappenedAt;
    }

    public void setHappenedAt(long happenedAt) {
        this.mHappenedAt = happenedAt;
    }

    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.mHomeTeam = homeTeam;
    }

    public TeamMatch getAwayTeam() {
        return mAwayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        this.mAwayTeam = awayTeam;
    }

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        this.mDbid = dbid;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        this.mMatchId = matchId;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int points) {
        this.mPoints = points;
    }

    public int getStateCode() {
        return mStateCode;
    }

    public void setStateCode(int stateCode) {
        this.mStateCode = stateCode;
    }

    public int getRelatedReport() {
        return mRelatedReport;
    }

    public void setRelatedReport(int relatedReport) {
        this.mRelatedReport = relatedReport;
    }
}
