/*
 * Builds the stadium data sources by pairing a DAO or an API service with a logger. They are
 * returned through the LocalDataSource and RemoteDataSource interfaces, so callers never depend on
 * the Room-backed or API-backed classes. @JvmStatic lets Java callers invoke both functions as
 * static methods.
 */
package com.daltelin.stadiums.datasources

import com.daltelin.stadiums.datasources.StadiumDataSources.LocalDataSource
import com.daltelin.stadiums.datasources.StadiumDataSources.RemoteDataSource
import com.daltelin.stadiums.datasources.local.RoomLocalDataSource
import com.daltelin.stadiums.datasources.local.StadiumDao
import com.daltelin.stadiums.datasources.remote.ApiRemoteDataSource
import com.daltelin.stadiums.datasources.remote.StadiumsApiService
import com.daltelin.stadiums.logging.StadiumLogger

internal object StadiumDataSourceFactory {

    @JvmStatic
    fun createLocal(dao: StadiumDao, loggingService: StadiumLogger): LocalDataSource = RoomLocalDataSource(dao, loggingService)

    @JvmStatic
    fun createRemote(apiService: StadiumsApiService, loggingService: StadiumLogger): RemoteDataSource =
            ApiRemoteDataSource(apiService, loggingService)
}
