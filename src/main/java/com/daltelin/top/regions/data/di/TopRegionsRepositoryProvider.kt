/*
 * Exposes a static factory that wires a local source, a remote source and an ExpiryNotifier into
 * TopRegionsRepositoryImpl, returned as RegionsRepository so callers see only the interface.
 */
package com.daltelin.top.regions.data.di

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.top.regions.data.datasources.TopRegionsSource

object TopRegionsRepositoryProvider {
    @JvmStatic
    fun create(localDS: TopRegionsSource.LocalSource, remoteDS: TopRegionsSource.RemoteSource, logger: ExpiryNotifier): RegionsRepository {
        return TopRegionsRepositoryImpl(localDS, remoteDS, logger)
    }
}
