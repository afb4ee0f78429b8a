/*
 * Builds the local and remote team sources behind their interfaces, so callers never touch the
 * concrete Room and Retrofit classes; the Room class is internal to this module. Each call creates
 * a new instance, and @JvmStatic lets Java call these as static methods.
 */
package com.daltelin.teams.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsLocalDataSource
import com.daltelin.teams.data.datasources.TeamsDataSource.TeamsRemoteDataSource
import com.daltelin.teams.data.datasources.local.TeamsDao
import com.daltelin.teams.data.datasources.local.TeamsRoomDataSource
import com.daltelin.teams.data.datasources.remote.TeamsApiService
import com.daltelin.teams.data.datasources.remote.TeamsRetrofitDataSource

object TeamsDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(dao: TeamsDao, logger: DatasourceLogger): TeamsLocalDataSource {
        return TeamsRoomDataSource(dao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(apiService: TeamsApiService, logger: DatasourceLogger): TeamsRemoteDataSource {
        return TeamsRetrofitDataSource(apiService, logger)
    }
}
