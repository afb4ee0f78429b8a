/*
 * Builds the SeasonsRepository implementation. The ExpiryNotifier passed as logger is told each
 * time local seasons come back expired.
 */
package com.daltelin.seasons.data.di

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource
import com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource

object SeasonsRepositoryFactory {

    @JvmStatic
    fun create(localDS: LocalSeasonsDataSource, remoteDS: RemoteSeasonsDataSource, logger: ExpiryNotifier): SeasonsRepository {
        return SeasonsRepositoryImpl(localDS, remoteDS, logger)
    }
}
