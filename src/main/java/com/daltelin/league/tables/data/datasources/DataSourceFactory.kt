/*
 * Builds the remote and local league-table data sources from their dependencies. Each method
 * returns its source typed as a DataSources interface, so callers depend only on that contract and
 * not on the concrete class.
 */
package com.daltelin.league.tables.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.league.tables.data.datasources.local.LeagueTablesDao
import com.daltelin.league.tables.data.datasources.local.LocalLeagueTablesDataSource
import com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiService
import com.daltelin.league.tables.data.datasources.remote.RemoteLeagueTablesDataSource

object DataSourceFactory {
    @JvmStatic
    fun createRemoteDataSource(apiService: LeagueTablesApiService, logger: DatasourceLogger): DataSources.RemoteDataSource {
        return RemoteLeagueTablesDataSource(apiService, logger)
    }

    @JvmStatic
    fun createLocalDataSource(dao: LeagueTablesDao, logger: DatasourceLogger): DataSources.LocalDataSource {
        return LocalLeagueTablesDataSource(dao, logger)
    }
}
