/*
 * Assembles the MatchesRepository from three data sources. get() reads the local, remote and
 * realtime sources from their providers in that order and passes them by position to
 * MatchRepositoryFactory.create. A null from create would be turned into a NullPointerException.
 * Each get() pulls fresh values from all three providers and caches nothing, so the repository
 * receives whatever instances those providers return at that moment.
 */
package com.daltelin.matches.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.matches.data.datasources.DataSources;

public final class RepositoryFactory
        implements Factory<MatchesRepository> {
    private Provider<DataSources.LocalMatchesDataSource> localDataSourceProvider;
    private Provider<DataSources.RemoteMatchesDataSource> remoteDataSourceProvider;
    /**
     * Supplies the realtime data source, passed as the third argument to
     * MatchRepositoryFactory.create.
     */
    private Provider<DataSources.RealtimeMatchesDataSource> cacheProvider;

    public RepositoryFactory(Provider<DataSources.LocalMatchesDataSource> localDataSourceProvider,
                             Provider<DataSources.RemoteMatchesDataSource> remoteDataSourceProvider,
                             Provider<DataSources.RealtimeMatchesDataSource> cacheProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public MatchesRepository get() {
        return provideRepository();
    }

    public MatchesRepository provideRepository() {
        // Java evaluates these arguments left to right, so the providers are read local, then
        // remote, then realtime. Any construction work they trigger happens in that order.
        return provideRepository(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get(), this.cacheProvider.get());
    }

    /**
     * Takes data sources that are already built, not providers, despite the parameter names. It
     * can build a repository directly without a factory instance, and the null check guards
     * against MatchRepositoryFactory.create returning null.
     */
    public static MatchesRepository provideRepository(DataSources.LocalMatchesDataSource localDataSourceProvider,
                                                       DataSources.RemoteMatchesDataSource remoteDataSourceProvider,
                                                       DataSources.RealtimeMatchesDataSource cacheProvider) {
        return Preconditions.checkNotNull(
               MatchRepositoryFactory.create(localDataSourceProvider, remoteDataSourceProvider, cacheProvider),
               "Cannot return null from a non-@Nullable @Provides method");
    }
}
