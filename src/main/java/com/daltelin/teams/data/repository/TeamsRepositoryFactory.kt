/*
 * Builds the teams repository from a local source, a remote source and an ExpiryNotifier, so
 * callers only ever see the TeamsRepository interface of the internal implementation.
 */
package com.daltelin.teams.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsRemoteDataSource

object TeamsRepositoryFactory {
    @JvmStatic
    fun create(
        localDS: TeamsLocalDataSource,
        remoteDS: TeamsRemoteDataSource,
        logger: ExpiryNotifier
    ): TeamsRepository {
        return TeamsRepositoryImpl(localDS, remoteDS, logger)
    }
}
