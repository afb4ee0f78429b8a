/*
 * Hands Dagger the local video source built by VideoDataSourceFactory.createLocalDataSource from
 * the dao and logger.
 */
package com.daltelin.videos.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.videos.data.datasources.local.VideoDao;

import dagger.internal.Preconditions;

/**
 * Dagger factory method for {@link VideoDataSourceFactory#createLocalDataSource(VideoDao, DatasourceLogger)}.
 */
public final class LocalDataSourceFactory {

    /**
     * A null result throws a NullPointerException with this message instead of being injected.
     */
    public static VideoDataSource.VideoLocalDataSource provideLocalDataSource(VideoDao dao, DatasourceLogger logger) {
        return Preconditions.checkNotNull(VideoDataSourceFactory.createLocalDataSource(dao, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
