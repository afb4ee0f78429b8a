/*
 * Builds the concrete remote and local data sources around an API service or DAO plus a logger,
 * returning them as the PlayerStatsDataSource interfaces so callers depend only on the contracts.
 */
package com.daltelin.player.stats.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.player.stats.data.datasources.local.PlayerStatsDao
import com.daltelin.player.stats.data.datasources.local.PlayerStatsLocalDataSource
import com.daltelin.player.stats.data.datasources.remote.PlayerStatsApiService
import com.daltelin.player.stats.data.datasources.remote.PlayerStatsRemoteDataSource

object PlayerStatsDataSourceFactory {
    @JvmStatic
    fun createRemoteDataSource(apiService: PlayerStatsApiService, logger: DatasourceLogger): PlayerStatsDataSource.PlayerStatsRemoteDataSource {
        return PlayerStatsRemoteDataSource(apiService, logger)
    }

    @JvmStatic
    fun createLocalDataSource(dao: PlayerStatsDao, logger: DatasourceLogger): PlayerStatsDataSource.PlayerStatsLocalDataSource {
        return PlayerStatsLocalDataSource(dao, logger)
    }
}
