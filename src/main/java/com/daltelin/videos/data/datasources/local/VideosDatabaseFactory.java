/*
 * Supplies the videos database to dependency injection: get() takes a Context from the held
 * provider on every call and passes it to provideDatabase, which builds the database through
 * VideosDatabaseProvider and rejects a null result.
 */
package com.daltelin.videos.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link VideosDatabaseProvider#buildDatabase(Context)}.
 */
public final class VideosDatabaseFactory implements Factory<VideosDatabase> {
    private final Provider<Context> contextProvider;

    public VideosDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public VideosDatabase get() {
        return provideDatabase(contextProvider.get());
    }

    public static VideosDatabaseFactory create(Provider<Context> contextProvider) {
        return new VideosDatabaseFactory(contextProvider);
    }

    public static VideosDatabase provideDatabase(Context context) {
        // Throws a NullPointerException with this message if buildDatabase returns null, so
        // callers never receive null.
        return Preconditions.checkNotNull(VideosDatabaseProvider.buildDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
