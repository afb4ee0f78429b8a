/*
 * Local league-table source that reads and writes nothing. Each fetch logs a not-found event for
 * Room under the repository's log tag and then calls onComplete at once. Save and update ignore
 * their input. A repository using this source therefore moves on to its remote fetch every time.
 */
package com.daltelin.league.tables.data.datasources.local

import com.daltelin.datasource.DatasourceType
import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.league.tables.data.datasources.DataSources
import com.daltelin.league.tables.data.repository.LeagueTablesRepository
import com.daltelin.model.leaguetable.LeagueTable

class LocalLeagueTablesDataSource(private val dao: LeagueTablesDao, private val logger: DatasourceLogger) : DataSources.LocalDataSource {


    override fun fetchLeagueTables(competitionId: Int, seasonId: Int, callbacks: DataSources.LocalDataSource.LocalCallbacks) {
        // onComplete runs synchronously after the log call, so in the repository the remote fetch
        // starts inside this call, on the caller's thread.
        logger.onNotFoundById(DatasourceType.ROOM, LeagueTablesRepository.logTag)
        callbacks.onComplete()
    }

    override fun fetchLeagueTablesForTeam(teamId: Int, callbacks: DataSources.LocalDataSource.LocalCallbacks) {
        logger.onNotFoundById(DatasourceType.ROOM, LeagueTablesRepository.logTag)
        callbacks.onComplete()
    }

    override fun saveLeagueTables(leagueTables: Set<LeagueTable>) {}

    override fun fetchLeagueTablesForRound(roundId: Int, callbacks: DataSources.LocalDataSource.LocalCallbacks) {
        logger.onNotFoundById(DatasourceType.ROOM, LeagueTablesRepository.logTag)
        callbacks.onComplete()
    }

    override fun updateLeagueTables(leagueTables: Set<LeagueTable>) {
    }

}
