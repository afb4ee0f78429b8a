/*
 * Builds the local and remote match player data sources and returns them as their
 * MatchPlayersDataSources interfaces, so callers never depend on the concrete classes. Each call
 * creates a new instance that shares the passed logger.
 */
package com.daltelin.match.players.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.match.players.data.datasources.local.MatchPlayersDao
import com.daltelin.match.players.data.datasources.local.MatchPlayersLocalDataSource
import com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService
import com.daltelin.match.players.data.datasources.remote.MatchPlayersRemoteDataSource

object DataSourceProvider {

    /**
     * JvmStatic lets Java callers call the method on DataSourceProvider directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun createLocalDataSource(dao: MatchPlayersDao, logger: DatasourceLogger): MatchPlayersDataSources.LocalMatchPlayersDataSource {
        return MatchPlayersLocalDataSource(dao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(apiService: MatchPlayersApiService, logger: DatasourceLogger): MatchPlayersDataSources.RemoteMatchPlayersDataSource {
        return MatchPlayersRemoteDataSource(apiService, logger)
    }

}
