package com.daltelin.daltelin.dataModel.team;

import com.daltelin.daltelin.dataModel.match.sub.Venue;

/**
 * Team as delivered in competition payloads. It adds stats and league-table display flags, image
 * URLs and a default home venue, and is filled by TeamCompetitionDeserializer.
 */
public class TeamCompetition extends Team {

    /**
     * The trailing comments give the JSON key each field is read from. When the deserializer
     * returns its empty model, all flags stay false and the URLs and venue stay null.
     */
    private boolean mIsNational; // isNational
    private boolean mShowCardStats; // showCardStats
    private boolean mShowGoalStats; // showGoalStats
    private boolean mShowAssistStats; // showAssistStats
    private boolean mShowLeagueTables; // showLeagueTables
    private String mShirtUrl; // shirtUrl
    private String mFlagUrl; // flagUrl
    private String mBadgeUrl; // badgeUrl
    /**
     * Read from "defaultHomeVenue". It may be null when that key is absent or JSON null.
     */
    private Venue mVenue; // defaultHomeVenue

    /**
     * Checks if is show assist stats, for the team
     *
     * @return true, if is show assist stats
     */
    public boolean isShowAssistStats() {
        return mShowAssistStats;
    }

    /**
     * Sets whether to show the assist stats for the team
     *
     * @param mShowAssistStats the show assist stats
     */
    public void setShowAssistStats(boolean mShowAssistStats) {
        this.mShowAssistStats = mShowAssistStats;
    }

    /**
     * Checks if is show league tables for the team
     *
     * @return true, if is show league tables
     */
    public boolean isShowLeagueTables() {
        return mShowLeagueTables;
    }

    /**
     * Sets whether to show league tables for the team
     *
     * @param mShowLeagueTables the show league tables
     */
    public void setShowLeagueTables(boolean mShowLeagueTables) {
        this.mShowLeagueTables = mShowLeagueTables;
    }

    /**
     * Checks if is show card stats for the team
     *
     * @return true, if is show card stats
     */
    public boolean isShowCardStats() {
        return mShowCardStats;
    }

    /**
     * Sets whether to show card stats for the team
     *
     * @param mShowCardStats the show card stats
     */
    public void setShowCardStats(boolean mShowCardStats) {
        this.mShowCardStats = mShowCardStats;
    }

    /**
     * Checks if is show goal stats for the team
     *
     * @return true, if is show goal stats
     */
    public boolean isShowGoalStats() {
        return mShowGoalStats;
    }

    /**
     * Sets whether to show goal stats for the team
     *
     * @param mShowGoalStats the show goal stats
     */
    public void setShowGoalStats(boolean mShowGoalStats) {
        this.mShowGoalStats = mShowGoalStats;
    }

    /**
     * Gets the shirt url.
     *
     * @return the shirt url
     */
    public String getShirtUrl() {
        return mShirtUrl;
    }

    /**
     * Sets the shirt url.
     *
     * @param mShirtUrl the shirt url
     */
    public void setShirtUrl(String mShirtUrl) {
        this.mShirtUrl = mShirtUrl;
    }

    /**
     * Gets the flag url.
     *
     * @return the flag url
     */
    public String getFlagUrl() {
        return mFlagUrl;
    }

    /**
     * Sets the flag url.
     *
     * @param mFlagUrl the flag url
     */
    public void setFlagUrl(String mFlagUrl) {
        this.mFlagUrl = mFlagUrl;
    }

    /**
     * Gets the badge url.
     *
     * @return the badge url
     */
    public String getBadgeUrl() {
        return mBadgeUrl;
    }

    /**
     * Sets the badge url.
     *
     * @param mBadgeUrl the badge url
     */
    public void setBadgeUrl(String mBadgeUrl) {
        this.mBadgeUrl = mBadgeUrl;
    }

    /**
     * Checks if the team is national
     *
     * @return true, if is national
     */
    public boolean isNational() {
        return mIsNational;
    }

    /**
     * Sets whether the team is national
     *
     * @param mIsNational the national status of the team
     */
    public void setNational(boolean mIsNational) {
        this.mIsNational = mIsNational;
    }

    /**
     * Gets the venue of the team. Note that this is the default home venue and not any particular match
     *
     * @return the venue
     */
    public Venue getVenue() {
        return mVenue;
    }

    /**
     * Sets the venue.
     *
     * @param mVenue the new venue
     */
    public void setVenue(Venue mVenue) {
        this.mVenue = mVenue;
    }
}
