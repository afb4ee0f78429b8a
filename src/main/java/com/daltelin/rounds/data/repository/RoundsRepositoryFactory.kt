/*
 * Builds the repository from a local source, a remote source and an ExpiryNotifier, and returns it
 * only as the RoundsRepository interface.
 */
package com.daltelin.rounds.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.rounds.data.datasources.RoundsDataSources

object RoundsRepositoryFactory {

    @JvmStatic
    fun create(
        localDS: RoundsDataSources.LocalRoundsDataSource,
        remoteDS: RoundsDataSources.RemoteRoundsDataSource,
        logger: ExpiryNotifier
    ): RoundsRepository = RoundsRepositoryImpl(localDS, remoteDS, logger)

}
