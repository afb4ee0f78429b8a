/*
 * Supplies the StadiumRepository: get() obtains the local data source, the remote data source and
 * the StadiumLogger from its three providers and passes them to the static provider method, which
 * builds the repository with StadiumRepositoryFactory.create.
 */
package com.daltelin.stadiums.repository;

import com.daltelin.stadiums.datasources.StadiumDataSources;
import com.daltelin.stadiums.logging.StadiumLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StadiumsRepositoryModuleFactory implements Factory<StadiumRepository> {
    private Provider<StadiumDataSources.LocalDataSource> localDataSourceProvider;
    private Provider<StadiumDataSources.RemoteDataSource> remoteDataSourceProvider;
    private Provider<StadiumLogger> repositoryProvider;

    public StadiumsRepositoryModuleFactory(
            Provider<StadiumDataSources.LocalDataSource> localDataSourceProvider,
            Provider<StadiumDataSources.RemoteDataSource> remoteDataSourceProvider,
            Provider<StadiumLogger> repositoryProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * No result is kept, so every call asks all three providers again and invokes create again.
     */
    public StadiumRepository get() {
        return provideStadiumsRepositoryImpl(
                this.localDataSourceProvider.get(),
                this.remoteDataSourceProvider.get(),
                this.repositoryProvider.get()
        );
    }

    public static StadiumRepository provideStadiumsRepositoryImpl(
            StadiumDataSources.LocalDataSource localDataSource,
            StadiumDataSources.RemoteDataSource remoteDataSource,
            StadiumLogger repository) {
        // checkNotNull makes a null from create fail with a NullPointerException and this message,
        // so the repository handed out is never null.
        return Preconditions.checkNotNull(StadiumRepositoryFactory.create(localDataSource, remoteDataSource, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
