/*
 * Maps each HomeFeedDataSources role to its concrete class, passing the DAO, API service and
 * logger through unchanged. @JvmStatic lets Java callers use the object's methods as static calls.
 * Every call builds a new instance, so callers decide how many copies live.
 */
package com.daltelin.home.feed.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.home.feed.data.datasources.local.HomeFeedDao
import com.daltelin.home.feed.data.datasources.local.HomeFeedLocalDataSource
import com.daltelin.home.feed.data.datasources.real.time.HomeFeedPartnerMessageRemoteDataSource
import com.daltelin.home.feed.data.datasources.remote.HomeFeedApiService
import com.daltelin.home.feed.data.datasources.remote.HomeFeedRemoteDataSource

internal object HomeFeedDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(
        homeFeedDao: HomeFeedDao,
        logger: DatasourceLogger
    ): HomeFeedDataSources.LocalDataSource =
        HomeFeedLocalDataSource(homeFeedDao, logger)

    @JvmStatic
    fun createRemoteDataSource(
        apiService: HomeFeedApiService,
        logger: DatasourceLogger
    ): HomeFeedDataSources.RemoteDataSource =
        HomeFeedRemoteDataSource(apiService, logger)

    /**
     * The real-time source takes only the logger, with no DAO or service.
     */
    @JvmStatic
    fun createRealTimeDataSource(
        logger: DatasourceLogger
    ): HomeFeedDataSources.RealTimeDataSource =
        HomeFeedPartnerMessageRemoteDataSource(logger)
}
