/*
 * Supplies the remote stadium data source: get() asks its two provider fields for a
 * StadiumsApiService and a StadiumLogger, in that order, and passes them to the static provider
 * method, which builds the source with StadiumDataSourceFactory.createRemote.
 */
package com.daltelin.stadiums.datasources;

import com.daltelin.stadiums.datasources.remote.StadiumsApiService;
import com.daltelin.stadiums.logging.StadiumLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteStadiumsDataSourceFactory implements Factory<StadiumDataSources.RemoteDataSource> {
    private Provider<StadiumsApiService> apiServiceProvider;
    private Provider<StadiumLogger> repositoryProvider;

    public StadiumDataSources.RemoteDataSource get() {
        return provideRemoteStadiumsDataSource(
                this.apiServiceProvider.get(),
                this.repositoryProvider.get()
        );
    }

    public static StadiumDataSources.RemoteDataSource provideRemoteStadiumsDataSource(
            StadiumsApiService apiService,
            StadiumLogger repository) {
        // A null from createRemote becomes a NullPointerException with this message instead of a
        // returned null.
        return Preconditions.checkNotNull(StadiumDataSourceFactory.createRemote(apiService, repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
