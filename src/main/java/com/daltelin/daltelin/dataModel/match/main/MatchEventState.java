/*
 * Holds one match state event: the two teams, the match time, the score strings, a numeric state
 * code and a report flag, on top of the shared MatchEvent fields. MatchEventStateDeserializer
 * fills each field here through the setters.
 */
package com.daltelin.daltelin.dataModel.match.main;

import com.daltelin.daltelin.dataModel.team.TeamMatch;

/**
 * Data class for a single match event that is a match state.
 */
public class MatchEventState extends MatchEvent {

    private TeamMatch homeTeam, awayTeam;
    private MatchTime matchTime;

    // Properties
    private int matchId, stateCode;
    /**
     * The deserializer reads these with getAsString and no null default, so a parsed state event
     * never has them null.
     */
    private String homeGoals, awayGoals, matchTimeString;
    private boolean report;


    // Getters & Setters
    public TeamMatch getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(TeamMatch homeTeam) {
        this.homeTeam = homeTeam;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public MatchTime getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(MatchTime matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchTimeString() {
        return matchTimeString;
    }

    public void setMatchTimeString(String matchTimeString) {
        this.matchTimeString = matchTimeString;
    }

    public TeamMatch getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(TeamMatch awayTeam) {
        this.awayTeam = awayTeam;
    }

    public boolean isReport() {
        return report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    /**
     * The code is taken as an int from the JSON stateCode key, with no default.
     */
    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public String getHomeGoals() {
        return homeGoals;
    }

    public void setHomeGoals(String homeGoals) {
        this.homeGoals = homeGoals;
    }

    public String getAwayGoals() {
        return awayGoals;
    }

    public void setAwayGoals(String awayGoals) {
        this.awayGoals = awayGoals;
    }

}
