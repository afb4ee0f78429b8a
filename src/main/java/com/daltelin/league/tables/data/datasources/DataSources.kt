/*
 * Declares the callback-based contracts for remote and local league-table sources, where results
 * arrive through callback objects instead of return values. The remote callbacks deliver tables
 * and then signal completion. The local callbacks carry only completion, and local saving and
 * updating happen through separate calls.
 */
package com.daltelin.league.tables.data.datasources

import com.daltelin.model.leaguetable.LeagueTable

interface DataSources {

    interface RemoteDataSource {
        interface RemoteCallbacks {
            fun onLeagueTablesLoaded(leagueTables: Set<LeagueTable>)
            fun onComplete()
        }

        fun refreshAll()
        /**
         * Results come back through the callbacks argument, not a return value; the repository
         * treats onComplete as the end of the request.
         */
        fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: RemoteCallbacks)
        fun fetchLeagueTablesForTeam(teamId: Int, callbacks: RemoteCallbacks)
        fun fetchLeagueTablesForRound(roundId: Int, callbacks: RemoteCallbacks)
    }

    interface LocalDataSource {
        interface LocalCallbacks {
            fun onComplete()
        }

        /**
         * The empty companion object gives extension functions a LocalDataSource.Companion
         * receiver to attach to.
         */
        companion object

        fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: LocalCallbacks)
        fun fetchLeagueTablesForTeam(teamId: Int, callbacks: LocalCallbacks)
        fun saveLeagueTables(leagueTables: Set<LeagueTable>)
        fun fetchLeagueTablesForRound(roundId: Int, callbacks: LocalCallbacks)
        fun updateLeagueTables(leagueTables: Set<LeagueTable>)
    }

}
