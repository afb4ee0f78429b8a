/*
 * Wires a local and a remote data source into PlayerStatsRepositoryImpl and returns it as
 * PlayerStatsRepository; @JvmStatic gives Java callers a static method.
 */
package com.daltelin.player.stats.data.repository

import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource

object PlayerStatsRepositoryFactory {
    @JvmStatic
    fun create(
        localDS: PlayerStatsDataSource.PlayerStatsLocalDataSource,
        remoteDS: PlayerStatsDataSource.PlayerStatsRemoteDataSource
    ): PlayerStatsRepository {
        return PlayerStatsRepositoryImpl(
            localDS,
            remoteDS
        )
    }
}
