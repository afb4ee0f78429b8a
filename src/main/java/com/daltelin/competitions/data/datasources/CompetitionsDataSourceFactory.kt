/*
 * Builds the local and remote competition data sources and returns them only as the
 * CompetitionsDataSources interfaces, keeping the implementation classes out of callers' view.
 */
package com.daltelin.competitions.data.datasources

import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsLocalDataSource
import com.daltelin.competitions.data.datasources.CompetitionsDataSources.CompetitionsRemoteDataSource
import com.daltelin.competitions.data.datasources.local.CompetitionsDao
import com.daltelin.competitions.data.datasources.local.CompetitionsLocalDataSourceImpl
import com.daltelin.competitions.data.datasources.remote.CompetitionsApiService
import com.daltelin.competitions.data.datasources.remote.CompetitionsRemoteDataSource as CompetitionsRemoteDataSourceImpl
import com.daltelin.datasource.logging.DatasourceLogger

/**
 * Holds no state; each call creates a new instance, and the caller owns its lifetime.
 */
internal object CompetitionsDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(dao: CompetitionsDao, logger: DatasourceLogger): CompetitionsLocalDataSource {
        return CompetitionsLocalDataSourceImpl(dao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(apiService: CompetitionsApiService, logger: DatasourceLogger): CompetitionsRemoteDataSource {
        // CompetitionsRemoteDataSourceImpl is an import alias for the remote package's class,
        // which shares its simple name with the interface returned here.
        return CompetitionsRemoteDataSourceImpl(
            apiService,
            logger
        )
    }
}
