package com.daltelin.follows.datasources;

import b.b.g_2;

import com.daltelin.follows.datasources.remote.FollowsApiService;
import com.daltelin.follows.logging.FollowsLogger;

/**
 * Builds the remote source, which needs only the API service and the logger, with no Context.
 */
public final class FollowsRemoteDataSourceFactory implements b.b.c_2 {
    private javax.a.a_2<FollowsApiService> followsApiServiceProvider;
    private javax.a.a_2<FollowsLogger> loggerProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsDataSource.RemoteFollowsSource get() {
        return provideRemoteDataSource(followsApiServiceProvider.b(), loggerProvider.b());
    }

    /**
     * This static entry point takes plain values, so it can be called without providers. The
     * message passed along forbids a null result.
     */
    public static FollowsDataSource.RemoteFollowsSource provideRemoteDataSource(FollowsApiService followsApiService,
                                                                                FollowsLogger logger) {
        return g_2.a(FollowsDataSourceFactory.createRemoteSource(followsApiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
