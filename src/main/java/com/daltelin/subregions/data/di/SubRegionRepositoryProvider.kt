/*
 * Builds the repository from its two data sources and expiry notifier, exposing only the
 * SubRegionRepository interface; building it also runs the implementation's init step on the local
 * store.
 */
package com.daltelin.subregions.data.di

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource

object SubRegionRepositoryProvider {

    @JvmStatic
    fun createRepository(localDS: LocalSubRegionDataSource, remoteDS: RemoteSubRegionDataSource, logger: ExpiryNotifier): SubRegionRepository =
            SubRegionRepositoryImpl(localDS, remoteDS, logger)

}
