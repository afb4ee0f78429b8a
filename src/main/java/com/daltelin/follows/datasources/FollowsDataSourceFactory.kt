/*
 * Builds the concrete follows sources, so callers hold only the LocalFollowsSource and
 * RemoteFollowsSource interfaces. The local one is backed by a Room DAO and the remote one by the
 * API service, and each gets the given logger.
 */
package com.daltelin.follows.datasources

import android.content.Context
import com.daltelin.follows.datasources.FollowsDataSource.LocalFollowsSource
import com.daltelin.follows.datasources.FollowsDataSource.RemoteFollowsSource
import com.daltelin.follows.datasources.local.FollowsDao
import com.daltelin.follows.datasources.local.RoomFollowsSource
import com.daltelin.follows.datasources.remote.ApiFollowsSource
import com.daltelin.follows.datasources.remote.FollowsApiService
import com.daltelin.follows.logging.FollowsLogger

object FollowsDataSourceFactory {

    @JvmStatic
    fun createLocalSource(context: Context, dao: FollowsDao, logger: FollowsLogger): LocalFollowsSource {
        return RoomFollowsSource(context, dao, logger)
    }

    @JvmStatic
    fun createRemoteSource(service: FollowsApiService, logger: FollowsLogger): RemoteFollowsSource {
        return ApiFollowsSource(service, logger)
    }

}
