/*
 * Hands Dagger the remote video source built by VideoDataSourceFactory.createRemoteDataSource from
 * the api service and logger.
 */
package com.daltelin.videos.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.videos.data.datasources.remote.VideosApiService;

import dagger.internal.Preconditions;

/**
 * Dagger factory method for {@link VideoDataSourceFactory#createRemoteDataSource(VideosApiService, DatasourceLogger)}.
 */
public final class RemoteDataSourceFactory {

    /**
     * A null result throws a NullPointerException with the message given, so null never reaches an
     * injection site.
     */
    public static VideoDataSource.VideoRemoteDataSource provideRemoteDataSource(VideosApiService apiService, DatasourceLogger logger) {
        return Preconditions.checkNotNull(VideoDataSourceFactory.createRemoteDataSource(apiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
