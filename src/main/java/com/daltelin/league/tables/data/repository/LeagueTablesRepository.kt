/*
 * Contract for the league-tables repository. It fetches tables by competition and season, by team,
 * or by round, reports results through RepositoryCallbacks, and offers a refreshAll trigger.
 */
package com.daltelin.league.tables.data.repository

import com.daltelin.league.tables.data.AppResourceIds
import com.daltelin.model.leaguetable.LeagueTable

interface LeagueTablesRepository {

    companion object {
        /**
         * Shared log tag, taken from the string resource ids, which the local data source passes
         * to its logger.
         */
        val logTag = AppResourceIds.StringResourceIds.log_league_tables
    }

    interface RepositoryCallbacks {
        fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>)
        fun onComplete()
    }

    fun refreshAll()
    fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: RepositoryCallbacks)
    fun fetchLeagueTablesForTeam(teamId: Int, callbacks: RepositoryCallbacks)
    fun fetchLeagueTablesForRound(roundId: Int, callbacks: RepositoryCallbacks)
}
