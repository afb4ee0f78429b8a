/*
 * Builds the local and remote season data sources and returns each one only through its
 * SeasonsDataSource interface. Every call constructs a new instance around the given dao or api
 * service and logger. @JvmStatic lets Java call these methods directly on
 * SeasonsDataSourceFactory, without going through INSTANCE.
 */
package com.daltelin.seasons.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.seasons.data.datasources.SeasonsDataSource.LocalSeasonsDataSource
import com.daltelin.seasons.data.datasources.SeasonsDataSource.RemoteSeasonsDataSource
import com.daltelin.seasons.data.datasources.local.SeasonDao
import com.daltelin.seasons.data.datasources.local.SeasonsLocalDataSource
import com.daltelin.seasons.data.datasources.remote.SeasonsApiService
import com.daltelin.seasons.data.datasources.remote.SeasonsRemoteDataSource

object SeasonsDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(seasonsDao: SeasonDao, logger: DatasourceLogger): LocalSeasonsDataSource {
        return SeasonsLocalDataSource(seasonsDao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(apiService: SeasonsApiService, logger: DatasourceLogger): RemoteSeasonsDataSource {
        return SeasonsRemoteDataSource(apiService, logger)
    }
}
