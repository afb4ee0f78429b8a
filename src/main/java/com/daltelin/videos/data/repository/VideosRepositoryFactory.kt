/*
 * Builds a VideosRepository from video data sources and an ExpiryNotifier.
 */
package com.daltelin.videos.data.repository

import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.videos.data.datasources.VideoDataSource

object VideosRepositoryFactory {
    /**
     * Takes remote before local, while the constructor takes local first; the swap happens here.
     */
    @JvmStatic
    fun create(
        remoteDataSource: VideoDataSource.VideoRemoteDataSource,
        localDataSource: VideoDataSource.VideoLocalDataSource,
        logger: ExpiryNotifier
    ): VideosRepository = VideosRepositoryImpl(localDataSource, remoteDataSource, logger)
}
