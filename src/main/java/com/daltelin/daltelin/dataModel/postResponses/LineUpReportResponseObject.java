/*
 * Holds one line-up report: the submitter, the submission time, match and team ids, points, and
 * two lists of integer player ids for the starting side and the bench. Getters and setters pass
 * values straight through. The lists are stored and returned by reference, so changes a caller
 * makes to a returned list show up in this object.
 */
package com.daltelin.daltelin.dataModel.postResponses;

import com.daltelin.daltelin.dataModel.user.User;

import java.util.ArrayList;

public class LineUpReportResponseObject {

    /**
     * LineUpReportObjectResponseDeserializer never reads mUser, mPosition or mRelatedReport, so
     * after parsing they hold null and 0.
     */
    private User mUser;
    /**
     * Copied from the JSON "dateSubmitted" value, read as a long.
     */
    private long mDateSubmitted;
    /**
     * LineUpReportObjectResponseDeserializer gives each list its own ArrayList, built from the
     * JSON "benchPlayers" and "startingPlayers" arrays. Both lists stay null until set.
     */
    private ArrayList<Integer> mBenchPlayers;
    private ArrayList<Integer> mStartingPlayers;
    private int mDbid;
    private int mMatchId;
    private int mPoints;
    private int mTeam;
    private int mPosition;
    private int mRelatedReport;

    public LineUpReportResponseObject(){}

    //----------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //----------------------------------------------------------------------------------------------


    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public long getDateSubmitted() {
        return mDateSubmitted;
    }

    public void setDateSubmitted(long dateSubmitted) {
        mDateSubmitted = dateSubmitted;
    }

    public ArrayList<Integer> getBenchPlayers() {
        return mBenchPlayers;
    }

    public void setBenchPlayers(ArrayList<Integer> benchPlayers) {
        mBenchPlayers = benchPlayers;
    }

    public ArrayList<Integer> getStartingPlayers() {
        return mStartingPlayers;
    }

    public void setStartingPlayers(ArrayList<Integer> startingPlayers) {
        mStartingPlayers = startingPlayers;
    }

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int dbid) {
        mDbid = dbid;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int matchId) {
        mMatchId = matchId;
    }

    public int getPoints() {
        return mPoints;
    }

    public void setPoints(int points) {
        mPoints = points;
    }

    public int getTeam() {
        return mTeam;
    }

    public void setTeam(int team) {
        mTeam = team;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getRelatedReport() {
        return mRelatedReport;
    }

    public void setRelatedReport(int relatedReport) {
        mRelatedReport = relatedReport;
    }
}
