/*
 * Builds the remote follows source from an API service and a logger, both taken from their
 * providers on each get, through FollowsDataSourceFactory.createRemoteSource.
 */
package com.daltelin.follows.datasources;

import com.daltelin.follows.datasources.remote.FollowsApiService;
import com.daltelin.follows.logging.FollowsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsRemoteDataSourceFactory implements Factory<FollowsDataSource.RemoteFollowsSource> {
    private Provider<FollowsApiService> followsApiServiceProvider;
    private Provider<FollowsLogger> loggerProvider;

    public FollowsRemoteDataSourceFactory(Provider<FollowsApiService> followsApiServiceProvider,
                                          Provider<FollowsLogger> loggerProvider) {
        this.followsApiServiceProvider = followsApiServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Asks both providers afresh on each call. Sharing of the service or logger therefore depends
     * on provider scoping, not on this class.
     */
    public FollowsDataSource.RemoteFollowsSource get() {
        return provideRemoteDataSource(followsApiServiceProvider.get(), loggerProvider.get());
    }

    /**
     * Static path that works without a factory instance. A null from createRemoteSource ends in a
     * NullPointerException from checkNotNull.
     */
    public static FollowsDataSource.RemoteFollowsSource provideRemoteDataSource(FollowsApiService followsApiService,
                                                                                FollowsLogger logger) {
        return Preconditions.checkNotNull(FollowsDataSourceFactory.createRemoteSource(followsApiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
