/*
 * Wires the local and remote data sources and an expiry notifier into the internal repository
 * implementation, exposing it only through the CompetitionsRepository interface.
 */
package com.daltelin.competitions.data.repository

import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsLocalDataSource
import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsRemoteDataSource
import com.daltelin.datasources.providers.room.ExpiryNotifier

internal object CompetitionsRepositoryFactory {

    @JvmStatic
    fun createCompetitionsRepository(
        localDS: CompetitionsLocalDataSource,
        remoteDS: CompetitionsRemoteDataSource,
        logger: ExpiryNotifier
    ): CompetitionsRepository {
        // The parameter named logger is an ExpiryNotifier, which receives the stale-data
        // notifications.
        return CompetitionsRepositoryImpl(
            localDS,
            remoteDS,
            logger
        )
    }
}
