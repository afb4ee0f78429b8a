/*
 * Declares the contracts for the local and remote team stores and the callbacks they answer
 * through. Both sides deliver results by callback, with onNoData for a miss. Only the local
 * callbacks carry a dataExpired flag, so a caller can decide from a cache hit whether to refetch
 * from the remote side. The local store also extends LocalStore, through which its language and
 * clear members come.
 */
package com.daltelin.teams.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.TeamDM
import com.daltelin.teams.data.R

interface TeamsDataSource {

    /**
     * Holds the string resource used as the log tag in every team datasource log call.
     */
    companion object TeamsLogTags {
        val logTeams = R.string.log_teams
    }

    interface TeamsLocalDataSource : LocalStore {

        companion object

        fun loadAllTeams(callbacks: TeamsCallback)

        fun loadTeam(id: Int, callbacks: TeamCallback)

        fun loadTeams(teamIds: Set<Int>, callbacks: TeamsCallback)

        fun loadTeamsByRounds(roundIds: Set<Int>, callbacks: TeamsCallback)

        fun saveTeams(teams: Set<TeamDM>)

        fun saveTeam(team: TeamDM)

        fun updateTeams(teams: Set<TeamDM>)

        interface TeamsCallback {
            fun onTeamsLoaded(teams: Set<TeamDM>, dataExpired: Boolean)
            fun onNoData()
        }

        interface TeamCallback {
            fun onTeamLoaded(team: TeamDM, dataExpired: Boolean)
            fun onNoData()
        }
    }

    interface TeamsRemoteDataSource {
        fun cancelRequests()

        fun loadAllTeams(callback: TeamListCallback)

        fun loadTeam(id: Int, callback: SingleTeamCallback)

        fun loadTeams(teamIds: Set<Int>, callback: TeamListCallback)

        /**
         * Only the remote side can look teams up by competition and season.
         */
        fun loadTeamsByCompetition(competitionId: Int, seasonId: Int, callback: TeamListCallback)

        fun loadTeamsByRounds(roundIds: Set<Int>, callback: TeamListCallback)

        interface TeamListCallback {
            fun onTeamsLoaded(teams: Set<TeamDM>)
            fun onNoData()
        }

        interface SingleTeamCallback {
            fun onTeamLoaded(team: TeamDM)
            fun onNoData()
        }
    }
}
