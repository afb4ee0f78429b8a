/*
 * Builds the repository from its two data sources and an expiry notifier, and returns it typed as
 * the LeagueTablesRepository interface.
 */
package com.daltelin.league.tables.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.league.tables.data.datasources.DataSources

object LeagueTablesRepositoryFactory {
    @JvmStatic
    fun create(remoteDataSource: DataSources.RemoteDataSource,
               localDataSource: DataSources.LocalDataSource,
               logger: ExpiryNotifier): LeagueTablesRepository {
        // The argument order differs from the constructor's: local comes first there, while remote
        // comes first here.
        return LeagueTablesRepositoryImpl(localDataSource, remoteDataSource, logger)
    }
}
