/*
 * Supplies a FollowsRepository to the dependency graph by taking a local source, a remote source
 * and a logger from their providers and passing all three to FollowsRepositoryFactory.create. Each
 * get call asks every provider again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.daltelin.follows.datasourceproviders;

import com.daltelin.follows.datasources.FollowsDataSource;
import com.daltelin.follows.logging.FollowsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowsDataSourcesFactory implements Factory<FollowsRepository> {
    private Provider<FollowsDataSource.LocalFollowsSource> localDataSourceProvider;
    private Provider<FollowsDataSource.RemoteFollowsSource> remoteDataSourceProvider;
    private Provider<FollowsLogger> loggerProvider;

    public FollowsDataSourcesFactory(Provider<FollowsDataSource.LocalFollowsSource> localDataSourceProvider, Provider<FollowsDataSource.RemoteFollowsSource> remoteDataSourceProvider, Provider<FollowsLogger> loggerProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.loggerProvider = loggerProvider;
    }

    public FollowsRepository get() {
        return provideFollowsDataSources(localDataSourceProvider.get(), remoteDataSourceProvider.get(), loggerProvider.get());
    }

    /**
     * Static entry point that works without a factory instance. If FollowsRepositoryFactory.create
     * returns null, Preconditions.checkNotNull throws a NullPointerException with the given
     * message, so null is never returned.
     */
    public static FollowsRepository provideFollowsDataSources(FollowsDataSource.LocalFollowsSource localDataSource, FollowsDataSource.RemoteFollowsSource remoteDataSource, FollowsLogger loggingRepository) {
        return Preconditions.checkNotNull(FollowsRepositoryFactory.create(localDataSource, remoteDataSource, loggingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

}
