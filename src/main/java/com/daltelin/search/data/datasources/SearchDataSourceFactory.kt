/*
 * Builds the search data sources: a remote one backed by SearchApiService and a Room-backed local
 * one. Each is returned only as its SearchDataSources interface and shares the caller's
 * SearchLogger.
 */
package com.daltelin.search.data.datasources

import com.daltelin.search.data.datasources.local.RoomSearchDataSource
import com.daltelin.search.data.datasources.local.SearchDao
import com.daltelin.search.data.datasources.remote.SearchApiService
import com.daltelin.search.data.datasources.remote.SearchRemoteDataSource
import com.daltelin.search.data.providers.SearchLogger

object SearchDataSourceFactory {
    @JvmStatic
    fun createRemoteDataSource(searchApiService: SearchApiService,
                               searchLogger: SearchLogger): SearchDataSources.RemoteSearchDataSource =
        SearchRemoteDataSource(searchApiService, searchLogger)

    @JvmStatic
    fun createLocalDataSource(searchDao: SearchDao,
                              searchLogger: SearchLogger
    ): SearchDataSources.LocalSearchDataSource = RoomSearchDataSource(searchDao, searchLogger)
}
