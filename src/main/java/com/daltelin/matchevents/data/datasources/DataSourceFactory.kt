/*
 * Builds the concrete local and remote match-event sources while returning only the
 * MatchEventsDataSource interface types, so callers never depend on the implementations.
 */
package com.daltelin.matchevents.data.datasources

import com.daltelin.matchevents.data.datasources.local.MatchEventsDao
import com.daltelin.matchevents.data.datasources.local.RoomMatchEventsDataSource
import com.daltelin.matchevents.data.datasources.remote.MatchEventsApiService
import com.daltelin.matchevents.data.datasources.remote.MatchEventsRemoteDataSource
import com.daltelin.matchevents.data.repository.MatchEventLogger

internal object DataSourceFactory {

    @JvmStatic
    fun createRemoteDataSource(apiService: MatchEventsApiService, logger: MatchEventLogger): MatchEventsDataSource.RemoteDataSource =
            MatchEventsRemoteDataSource(apiService, logger)

    @JvmStatic
    fun createLocalDataSource(dao: MatchEventsDao, logger: MatchEventLogger): MatchEventsDataSource.LocalDataSource =
            RoomMatchEventsDataSource(dao, logger)
}
