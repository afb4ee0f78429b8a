/*
 * Builds the local and remote sources and hands them back only as TopRegionsSource interfaces, so
 * callers do not depend on the implementation classes. JvmStatic lets Java callers invoke both
 * methods without going through INSTANCE.
 */
package com.daltelin.top.regions.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.top.regions.data.datasources.local.LocalTopRegionsDataSource
import com.daltelin.top.regions.data.datasources.local.TopRegionDao
import com.daltelin.top.regions.data.datasources.remote.TopRegionsApiService
import com.daltelin.top.regions.data.datasources.remote.TopRegionsRemoteDataSource

object TopRegionsSourceFactory {

    /**
     * Each call creates a new source; nothing is cached here.
     */
    @JvmStatic
    fun localSource(dao: TopRegionDao, logger: DatasourceLogger): TopRegionsSource.LocalSource {
        return LocalTopRegionsDataSource(dao, logger)
    }

    /**
     * cancelRequests acts only on the call held by that same instance.
     */
    @JvmStatic
    fun remoteSource(service: TopRegionsApiService, logger: DatasourceLogger): TopRegionsSource.RemoteSource {
        return TopRegionsRemoteDataSource(service, logger)
    }
}
