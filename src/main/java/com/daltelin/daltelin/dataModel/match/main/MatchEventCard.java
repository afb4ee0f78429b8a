/*
 * Extends MatchEvent with the data for a booking: the match and player ids, the player's line-up
 * entry, both teams, the match time both as an object and as a string, which card was shown and
 * which side received it. MatchEventCardDeserializer fills it from JSON, and the class itself only
 * stores the values.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.player.PlayerLineUp;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

public class MatchEventCard extends MatchEvent {

    private int mMatchId;
    private int mMatchPlayer;
    /**
     * True only when the JSON side was "H"; any other side value gives false.
     */
    private boolean isRecipientLocal;
    /**
     * The three card flags come from one cardType string, so at most one is true; a cardType other
     * than first-yellow, second-yellow or red leaves all three false.
     */
    private boolean isFirstYellow;
    private boolean isSecondYellow;
    private boolean isRed;
    private MatchTime mMatchTime;
    private TeamMatch mHomeTeam;
    private TeamMatch mAwayTeam;
    private PlayerLineUp mPlayerLineUp;
    /**
     * Stored exactly as received in matchTimeString, separately from mMatchTime; the two are not
     * checked against each other.
     */
    private String mMatchTimeString;

    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.mHomeTeam = homeTeam;
    }

    public int getMatchId() {
        return mMatchId;
    }

    public void setMatchId(int mMatchId) {
        this.mMatchId = mMatchId;
    }

    public MatchTime getMatchTime() {
        return mMatchTime;
    }

    public void setMatchTime(MatchTime mMatchTime) {
        this.mMatchTime = mMatchTime;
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

    public void setAwayTeam(TeamMatch mAwayTeam) {
        this.mAwayTeam = mAwayTeam;
    }

    public int getMatchPlayer() {
        return mMatchPlayer;
    }

    public void setMatchPlayer(int mMatchPlayer) {
        this.mMatchPlayer = mMatchPlayer;
    }

    public PlayerLineUp getPlayerLineUp() {
        return mPlayerLineUp;
    }

    public void setPlayerLineUp(PlayerLineUp mPlayerLineUp) {
        this.mPlayerLineUp = mPlayerLineUp;
    }

    public boolean isRecipientLocal() {
        return isRecipientLocal;
    }

    public void setIsRecipientLocal(boolean isRecipientLocal) {
        this.isRecipientLocal = isRecipientLocal;
    }

    public boolean isFirstYellow() {
        return isFirstYellow;
    }

    public void setIsFirstYellow(boolean isFirstYellow) {
        this.isFirstYellow = isFirstYellow;
    }

    public boolean isSecondYellow() {
        return isSecondYellow;
    }

    public void setIsSecondYellow(boolean isSecondYellow) {
        this.isSecondYellow = isSecondYellow;
    }

    public boolean isRed() {
        return isRed;
    }

    public void setIsRed(boolean isRed) {
        this.isRed = isRed;
    }

}
