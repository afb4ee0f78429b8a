package com.daltelin.follows.datasourceproviders;

import b.b.g_2;

import com.daltelin.follows.datasources.FollowsDataSource;
import com.daltelin.follows.logging.FollowsLogger;

/**
 * Builds the follows repository from a local source, a remote source and a logger, taking each
 * from its provider on every get().
 */
public final class FollowsDataSourcesFactory implements b.b.c_2 {
    private javax.a.a_2<FollowsDataSource.LocalFollowsSource> localDataSourceProvider;
    private javax.a.a_2<FollowsDataSource.RemoteFollowsSource> remoteDataSourceProvider;
    private javax.a.a_2<FollowsLogger> loggerProvider;

    @Override
    public Object b() {
        return get();
    }

    public FollowsRepository get() {
        return provideFollowsDataSources(localDataSourceProvider.b(), remoteDataSourceProvider.b(), loggerProvider.b());
    }

    /**
     * The logger is handed to the repository as its logging dependency. The message passed along
     * states that a null result is not allowed.
     */
    public static FollowsRepository provideFollowsDataSources(FollowsDataSource.LocalFollowsSource localDataSource, FollowsDataSource.RemoteFollowsSource remoteDataSource, FollowsLogger loggingRepository) {
        return g_2.a(FollowsRepositoryFactory.create(localDataSource, remoteDataSource, loggingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

}
