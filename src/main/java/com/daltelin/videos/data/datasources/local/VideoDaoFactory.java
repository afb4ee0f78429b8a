/*
 * Supplies VideoDao to Dagger through VideosDatabaseProvider.provideVideoDao. get() asks the
 * provider for the database, then calls the static provideDao. A null dao fails at once with a
 * NullPointerException.
 */
package com.daltelin.videos.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link VideosDatabaseProvider#provideVideoDao(VideosDatabase)}.
 */
public final class VideoDaoFactory implements Factory<VideoDao> {
    /**
     * A Provider rather than the database, so the database is fetched on each get(), not at
     * construction.
     */
    private final Provider<VideosDatabase> databaseProvider;

    public VideoDaoFactory(Provider<VideosDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public VideoDao get() {
        // Each call goes through the provider and builds the dao anew from VideosDatabaseProvider.
        return provideDao(databaseProvider.get());
    }

    public static VideoDaoFactory create(Provider<VideosDatabase> databaseProvider) {
        return new VideoDaoFactory(databaseProvider);
    }

    /**
     * Static, so callers holding a database can get the dao without a factory instance.
     */
    public static VideoDao provideDao(VideosDatabase database) {
        return Preconditions.checkNotNull(VideosDatabaseProvider.provideVideoDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
