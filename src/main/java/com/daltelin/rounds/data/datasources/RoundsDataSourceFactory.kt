/*
 * Builds the local and remote rounds data sources and hands them back only as their
 * RoundsDataSources interface types, so callers never depend on the concrete classes. Each call
 * makes a new instance that uses the given logger.
 */
package com.daltelin.rounds.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.rounds.data.datasources.local.RoundsDao
import com.daltelin.rounds.data.datasources.local.RoundsLocalDataSource
import com.daltelin.rounds.data.datasources.remote.RoundsApiService
import com.daltelin.rounds.data.datasources.remote.RoundsRemoteDataSource

internal object RoundsDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(dao: RoundsDao, logger: DatasourceLogger): RoundsDataSources.LocalRoundsDataSource {
        return RoundsLocalDataSource(dao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(apiService: RoundsApiService, logger: DatasourceLogger): RoundsDataSources.RemoteRoundsDataSource {
        return RoundsRemoteDataSource(apiService, logger)
    }

}
