/*
 * Hands back the repository interface built from the three data sources and an ExpiryNotifier, so
 * callers never name HomeFeedRepositoryImpl directly.
 */
package com.daltelin.home.feed.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources

object HomeFeedRepositoryFactory {

    @JvmStatic
    fun create(
        localDS: HomeFeedDataSources.LocalDataSource,
        remoteDS: HomeFeedDataSources.RemoteDataSource,
        realTimeDS: HomeFeedDataSources.RealTimeDataSource,
        logger: ExpiryNotifier
    ): HomeFeedRepository =
        HomeFeedRepositoryImpl(localDS, remoteDS, realTimeDS, logger)
}
