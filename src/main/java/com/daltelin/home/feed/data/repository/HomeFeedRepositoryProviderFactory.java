/*
 * Provides the HomeFeedRepository to a Dagger graph by combining four dependencies: the local,
 * remote and real-time data sources plus an ExpiryNotifier. Each get call draws a value from every
 * provider and passes them, in that order, to HomeFeedRepositoryFactory.create. The result is
 * returned unchanged unless it is null.
 */
package com.daltelin.home.feed.data.repository;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.home.feed.data.datasources.HomeFeedDataSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFeedRepositoryProviderFactory implements Factory {

    private Provider<HomeFeedDataSources.LocalDataSource> localDataSourceProvider;
    private Provider<HomeFeedDataSources.RemoteDataSource> remoteDataSourceProvider;
    private Provider<HomeFeedDataSources.RealTimeDataSource> settingsDataSourceProvider;
    /**
     * Supplies the ExpiryNotifier passed as the last argument to create.
     */
    private Provider<ExpiryNotifier> appConfigProvider;

    public HomeFeedRepositoryProviderFactory(Provider<HomeFeedDataSources.LocalDataSource> localDataSourceProvider, Provider<HomeFeedDataSources.RemoteDataSource> remoteDataSourceProvider, Provider<HomeFeedDataSources.RealTimeDataSource> settingsDataSourceProvider, Provider<ExpiryNotifier> appConfigProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.settingsDataSourceProvider = settingsDataSourceProvider;
        this.appConfigProvider = appConfigProvider;
    }

    @Override
    public Object get() {
        return getRepository();
    }

    public HomeFeedRepository getRepository() {
        // The providers are called left to right on every invocation and nothing is cached, so
        // whether callers share one repository depends on how the providers and the component are
        // scoped.
        return proxyCreateRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), settingsDataSourceProvider.get(), appConfigProvider.get());
    }

    public static HomeFeedRepository proxyCreateRepository(HomeFeedDataSources.LocalDataSource localDataSource, HomeFeedDataSources.RemoteDataSource remoteDataSource, HomeFeedDataSources.RealTimeDataSource settingsDataSource, ExpiryNotifier expiryNotifier) {
        // A null repository throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(HomeFeedRepositoryFactory.create(localDataSource, remoteDataSource, settingsDataSource, expiryNotifier), "Cannot return null from a non-@Nullable @Provides method");
    }
}
