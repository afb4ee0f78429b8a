/*
 * Builds the local and remote video data sources behind their interfaces, so callers depend only
 * on the VideoDataSource types; each call creates a new instance.
 */
package com.daltelin.videos.data.datasources

import com.daltelin.datasource.logging.DatasourceLogger
import com.daltelin.videos.data.datasources.local.LocalVideoDataSourceImpl
import com.daltelin.videos.data.datasources.local.VideoDao
import com.daltelin.videos.data.datasources.remote.VideosApiService
import com.daltelin.videos.data.datasources.remote.VideosRemoteDataSource

internal object VideoDataSourceFactory {

    @JvmStatic
    fun createLocalDataSource(
        dao: VideoDao,
        logger: DatasourceLogger
    ): VideoDataSource.VideoLocalDataSource {
        return LocalVideoDataSourceImpl(dao, logger)
    }

    @JvmStatic
    fun createRemoteDataSource(
        apiService: VideosApiService,
        logger: DatasourceLogger
    ): VideoDataSource.VideoRemoteDataSource {
        // The remote source gets the same kind of logger as the local one.
        return VideosRemoteDataSource(apiService, logger)
    }
}
