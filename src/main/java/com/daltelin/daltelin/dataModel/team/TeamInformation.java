package com.daltelin.daltelin.dataModel.team;

import com.daltelin.daltelin.dataModel.match.sub.Venue;
import com.daltelin.daltelin.dataModel.player.PlayerTeamInformation;

import java.util.ArrayList;

/**
 * Team with its squad, as parsed by TeamInformationDeserializer. It has the same flags and URLs as
 * TeamCompetition, declared separately here rather than inherited, plus a player list and an
 * explicit hasVenue flag.
 */
public class TeamInformation extends Team {

    private boolean isNational; // isNational
    private boolean showCardStats; // showCardStats
    private boolean showGoalStats; // showGoalStats
    private boolean showAssistStats; // showAssistStats
    private boolean showLeagueTables; // showLeagueTables
    /**
     * True only when "defaultHomeVenue" is a non-null JSON value. Otherwise venue stays null, so
     * check this flag before using getVenue.
     */
    private boolean hasVenue; // hasVenue
    private String shirtUrl; // shirtUrl
    private String flagUrl; // flagUrl
    private String badgeUrl; // badgeUrl
    private Venue venue; // defaultHomeVenue
    /**
     * Holds the parsed "players" array. The deserializer always sets a list, possibly empty, but
     * an instance built directly leaves it null.
     */
    private ArrayList<PlayerTeamInformation> squad; // squad / players

    /**
     * Checks if is show assist stats, for the team
     *
     * @return true, if is show assist stats
     */
    public boolean isShowAssistStats() {
        return showAssistStats;
    }

    /**
     * Sets whether to show the assist stats for the team
     *
     * @param showAssistStats the show assist stats
     */
    public void setShowAssistStats(boolean showAssistStats) {
        this.showAssistStats = showAssistStats;
    }

    /**
     * Checks if is show league tables for the team
     *
     * @return true, if is show league tables
     */
    public boolean isShowLeagueTables() {
        return showLeagueTables;
    }

    /**
     * Sets whether to show league tables for the team
     *
     * @param showLeagueTables the show league tables
     */
    public void setShowLeagueTables(boolean showLeagueTables) {
        this.showLeagueTables = showLeagueTables;
    }

    /**
     * Checks if is show card stats for the team
     *
     * @return true, if is show card stats
     */
    public boolean isShowCardStats() {
        return showCardStats;
    }

    /**
     * Sets whether to show card stats for the team
     *
     * @param showCardStats the show card stats
     */
    public void setShowCardStats(boolean showCardStats) {
        this.showCardStats = showCardStats;
    }

    /**
     * Checks if is show goal stats for the team
     *
     * @return true, if is show goal stats
     */
    public boolean isShowGoalStats() {
        return showGoalStats;
    }

    /**
     * Sets whether to show goal stats for the team
     *
     * @param showGoalStats the show goal stats
     */
    public void setShowGoalStats(boolean showGoalStats) {
        this.showGoalStats = showGoalStats;
    }

    /**
     * Gets the shirt url.
     *
     * @return the shirt url
     */
    public String getShirtUrl() {
        return shirtUrl;
    }

    /**
     * Sets the shirt url.
     *
     * @param shirtUrl the shirt url
     */
    public void setShirtUrl(String shirtUrl) {
        this.shirtUrl = shirtUrl;
    }

    /**
     * Gets the flag url.
     *
     * @return the flag url
     */
    public String getFlagUrl() {
        return flagUrl;
    }

    /**
     * Sets the flag url.
     *
     * @param flagUrl the flag url
     */
    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    /**
     * Gets the badge url.
     *
     * @return the badge url
     */
    public String getBadgeUrl() {
        return badgeUrl;
    }

    /**
     * Sets the badge url.
     *
     * @param badgeUrl the badge url
     */
    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    /**
     * Checks if the team is national
     *
     * @return true, if is national
     */
    public boolean isNational() {
        return isNational;
    }

    /**
     * Sets whether the team is national
     *
     * @param isNational the national status of the team
     */
    public void setNational(boolean isNational) {
        this.isNational = isNational;
    }

    /**
     * Gets the venue
     *
     * @return the venue
     */
    public Venue getVenue() {
        return venue;
    }

    /**
     * Sets the venue.
     *
     * @param venue the new venue
     */
    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    /**
     * Gets the squad
     *
     * @return the squad
     */
    public ArrayList<PlayerTeamInformation> getSquad() {
        // Returns the stored list itself, so changes made by a caller change this team's squad.
        return squad;
    }

    /**
     * Sets the squad
     *
     * @param squad the players in the squad
     */
    public void setSquad(ArrayList<PlayerTeamInformation> squad) {
        // Stores the given list as is, without copying it.
        this.squad = squad;
    }

    /**
     * Checks if the team has a venue
     *
     * @return has venue
     */
    public boolean hasVenue() {
        return hasVenue;
    }

    /**
     * Sets if the team has a venue
     *
     * @param hasVenue has venue
     */
    public void setHasVenue(boolean hasVenue) {
        this.hasVenue = hasVenue;
    }
}
