/*
 * Declares team lookups by round ids, team ids, a single id, competition and season, or all teams;
 * each answers through a callback object, with either the loaded teams or onNoData, instead of
 * returning a value.
 */
package com.daltelin.teams.data.repository

import com.daltelin.model.TeamDM
import com.daltelin.teams.data.R

interface TeamsRepository {
    fun getTeamsByRoundIds(roundIds: Set<Int>, callbacks: TeamsCallbacks)
    fun getTeamsByIds(teamIds: Set<Int>, callbacks: TeamsCallbacks)
    fun getAllTeams(callbacks: TeamsCallbacks)
    fun getTeam(id: Int, callbacks: TeamCallbacks)
    fun getTeamsForRounds(
        competitionId: Int,
        seasonId: Int,
        roundIds: Set<Int>,
        callbacks: TeamsCallbacks
    )

    fun clearCache()

    interface TeamsCallbacks {
        fun onTeamsLoaded(teams: Set<TeamDM>)
        fun onNoData()
    }

    interface TeamCallbacks {
        fun onTeamLoaded(team: TeamDM)
        fun onNoData()
    }

    companion object {
        /**
         * A string resource id, not text, that implementations pass to the expiry notifier when
         * cached teams are stale.
         */
        val logTag = R.string.log_teams
    }

}
