/*
 * Supplies CompetitionsRepository. get pulls the local data source, the remote data source and an
 * ExpiryNotifier from their providers and passes them to the static get. That overload builds the
 * repository through CompetitionsRepositoryFactory.createCompetitionsRepository and throws instead
 * of returning null, and it can be called directly when all three dependencies are already built.
 */
package com.daltelin.competitions.data.repository;

import com.daltelin.competitions.data.datasources.CompetitionsDataSources;
import com.daltelin.datasources.providers.room.ExpiryNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link CompetitionsRepositoryFactory}.
 */
public final class CompetitionsRepositoryFactory2 implements Factory<CompetitionsRepository> {
    /**
     * Each provider is queried on every get call, in the order local, remote, notifier, so any
     * setup those providers trigger happens in that order.
     */
    private Provider<CompetitionsDataSources.CompetitionsLocalDataSource> localDataSourceProvider;
    private Provider<CompetitionsDataSources.CompetitionsRemoteDataSource> remoteDataSourceProvider;
    private Provider<ExpiryNotifier> helperProvider;

    public CompetitionsRepositoryFactory2(Provider<CompetitionsDataSources.CompetitionsLocalDataSource> localDataSourceProvider,
                                          Provider<CompetitionsDataSources.CompetitionsRemoteDataSource> remoteDataSourceProvider,
                                          Provider<ExpiryNotifier> helperProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Proxies {@link CompetitionsRepositoryFactory#createCompetitionsRepository(CompetitionsDataSources.CompetitionsLocalDataSource, CompetitionsDataSources.CompetitionsRemoteDataSource, ExpiryNotifier)} in order to implement Dagger's
     * {@link Factory#get()}.
     */
    @Override
    public CompetitionsRepository get() {
        // Calls the static three-argument get, not itself; passing arguments selects that
        // overload.
        return CompetitionsRepositoryFactory2.get(localDataSourceProvider.get(), remoteDataSourceProvider.get(), helperProvider.get());
    }

    /**
     * Proxies {@link CompetitionsRepositoryFactory#createCompetitionsRepository(CompetitionsDataSources.CompetitionsLocalDataSource, CompetitionsDataSources.CompetitionsRemoteDataSource, ExpiryNotifier)} and rejects a null result.
     */
    public static CompetitionsRepository get(CompetitionsDataSources.CompetitionsLocalDataSource localDataSource,
                                             CompetitionsDataSources.CompetitionsRemoteDataSource remoteDataSource,
                                             ExpiryNotifier helper) {
        // A null from createCompetitionsRepository throws a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(CompetitionsRepositoryFactory.createCompetitionsRepository(localDataSource, remoteDataSource, helper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
