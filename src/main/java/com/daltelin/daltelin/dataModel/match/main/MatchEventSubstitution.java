/*
 * Holds one substitution event: the two teams, the player leaving and the player coming on, the
 * match time, and whether the local side made the change. These sit on top of the shared id, type,
 * timestamp and flags in MatchEvent.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.player.PlayerGoalScorer;
import com.daltelin.daltelin.dataModel.team.TeamMatch;

/**
 * Data class for a single match event that is a substitution.
 */
public class MatchEventSubstitution extends MatchEvent {

    private TeamMatch mHomeTeam, mAwayTeam;
    /**
     * mPlayerOff is the player leaving and mPlayerOn the player entering. Both use the
     * PlayerGoalScorer type, which the goal events also use for their scorer.
     */
    private PlayerGoalScorer mPlayerOff, mPlayerOn;
    private MatchTime mMatchTime;

    // Properties
    private int mMatchId;
    private String mMatchTimeString;
    /**
     * This is true when the local side made the substitution. It is written through
     * setIsLocalTeam, whose name differs from the getter isLocal.
     */
    private boolean isLocal;


    // Getters & Setters
    public TeamMatch getHomeTeam() {
        return mHomeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.mHomeTeam = homeTeam;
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

    public PlayerGoalScorer getPlayerOff() {
        return mPlayerOff;
    }

    public void setPlayerOff(PlayerGoalScorer playerLineUpOff) {
        this.mPlayerOff = playerLineUpOff;
    }

    public PlayerGoalScorer getPlayerOn() {
        return mPlayerOn;
    }

    public void setPlayerOn(PlayerGoalScorer playerLineUpOn) {
        this.mPlayerOn = playerLineUpOn;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /**
     * This is the only setter for isLocal. MatchEventPenalty uses setIsLocal for its flag instead.
     */
    public void setIsLocalTeam(boolean isLocalTeam) {
        this.isLocal = isLocalTeam;
    }

}
