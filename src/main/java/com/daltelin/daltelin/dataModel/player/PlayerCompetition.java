/*
 * Player with per-competition statistics and a team link; getStatsForCompetition picks one
 * competition's stats from the list.
 */
package com.daltelin.daltelin.dataModel.player;

import com.daltelin.daltelin.dataModel.team.TeamPlayerCompetition;

import java.util.ArrayList;

public class PlayerCompetition extends Player {

    private ArrayList<PlayerStats> mArrayList_PlayerStats;
    private TeamPlayerCompetition mTeamPlayerCompetition;

    /**
     * Linear scan that returns the first entry whose competition id matches, or null when none
     * does; the list must be set first, and the deserializer always sets it.
     */
    public PlayerStats getStatsForCompetition(int competitionId) {
        for (PlayerStats playerStats : mArrayList_PlayerStats) {
            if (playerStats.getCompetitionId() == competitionId) {
                return playerStats;
            }
        }

        return null;
    }

    public ArrayList<PlayerStats> getPlayerStats() {
        return mArrayList_PlayerStats;
    }

    public void setPlayerStats(ArrayList<PlayerStats> mPlayerStats) {
        this.mArrayList_PlayerStats = mPlayerStats;
    }

    public TeamPlayerCompetition getTeamPlayerCompetition() {
        return mTeamPlayerCompetition;
    }

    public void setTeamPlayerCompetition(TeamPlayerCompetition teamPlayerCompetition) {
        this.mTeamPlayerCompetition = teamPlayerCompetition;
    }
}
