/*
 * Holds one team row of a league table, filled field by field through setters. The team identity
 * fields (id, names, short code, image URLs and the national flag) sit beside the table figures,
 * which stay as API text rather than numbers. Only the short name, the figures apart from goals
 * for and against, and the table class have getters, so those are what readers of a row can get
 * back.
 */
package com.daltelin.daltelin.dataModel.team;

/**
 * Represents a team's row in a league table; the figures are kept as the text the API sends, the
 * table class is 0 (none), 1-9 (top places) or 10-18 (bottom places)
 */
public class TeamTable {

    // Class variables
    private int mDbid;
    private String mName;
    private String mShortName;
    private String mShortCode;
    private String mShirtUrl;
    private String mFlagUrl;
    private String mBadgeUrl;
    /**
     * Starts false, so a row whose setter was never called counts as a club side.
     */
    private boolean mNational;
    /**
     * As text, the position needs parsing before any numeric use; compared as strings, "10" sorts
     * before "2".
     */
    private String mPosition;
    private String mGamesPlayed;
    private String mWins;
    private String mDraws;
    private String mLosses;
    /**
     * Every String figure starts as null, so a getter returns null for any field the parser never
     * set.
     */
    private String mGoalsFor;
    private String mGoalsAgainst;
    private String mGoalDiff;
    private String mPoints;
    /**
     * Starts at 0, the "none" class, until set.
     */
    private int mLeagueTableClass;

    public void setDbid(int dbid) {
        this.mDbid = dbid;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getShortName() {
        return mShortName;
    }

    public void setShortName(String shortName) {
        this.mShortName = shortName;
    }

    public void setShortCode(String shortCode) {
        this.mShortCode = shortCode;
    }

    public void setShirtUrl(String shirtUrl) {
        this.mShirtUrl = shirtUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.mFlagUrl = flagUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.mBadgeUrl = badgeUrl;
    }

    public void setNational(boolean national) {
        this.mNational = national;
    }

    public String getPosition() {
        return mPosition;
    }

    public void setPosition(String position) {
        this.mPosition = position;
    }

    public String getGamesPlayed() {
        return mGamesPlayed;
    }

    public void setGamesPlayed(String gamesPlayed) {
        this.mGamesPlayed = gamesPlayed;
    }

    public String getWins() {
        return mWins;
    }

    public void setWins(String wins) {
        this.mWins = wins;
    }

    public String getDraws() {
        return mDraws;
    }

    public void setDraws(String draws) {
        this.mDraws = draws;
    }

    public String getLosses() {
        return mLosses;
    }

    public void setLosses(String losses) {
        this.mLosses = losses;
    }

    public void setGoalsFor(String goalsFor) {
        this.mGoalsFor = goalsFor;
    }

    public void setGoalsAgainst(String goalsAgainst) {
        this.mGoalsAgainst = goalsAgainst;
    }

    public String getGoalDiff() {
        return mGoalDiff;
    }

    public void setGoalDiff(String goalDiff) {
        this.mGoalDiff = goalDiff;
    }

    public String getPoints() {
        return mPoints;
    }

    public void setPoints(String points) {
        this.mPoints = points;
    }

    public int getLeagueTableClass() {
        return mLeagueTableClass;
    }

    public void setLeagueTableClass(int leagueTableClass) {
        this.mLeagueTableClass = leagueTableClass;
    }
}
