/*
 * Supplies the remote rounds data source to Dagger. get pulls an API service and a logger from its
 * providers and passes them, through provideRemoteDataSource, to
 * RoundsDataSourceFactory.createRemoteDataSource.
 */
package com.daltelin.rounds.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.rounds.data.datasources.remote.RoundsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RemoteDataSourceFactory implements Factory<RoundsDataSources.RemoteRoundsDataSource> {

    private Provider<RoundsApiService> apiServiceProvider;
    private Provider<DatasourceLogger> mapperProvider;

    @Override
    public RoundsDataSources.RemoteRoundsDataSource get(){
        return provideRemoteDataSource(apiServiceProvider.get(), mapperProvider.get());
    }

    public static final RoundsDataSources.RemoteRoundsDataSource provideRemoteDataSource(RoundsApiService apiService, DatasourceLogger logger) {
        // If createRemoteDataSource returns null, this throws a NullPointerException here instead
        // of handing a null dependency onward.
        return Preconditions.checkNotNull(RoundsDataSourceFactory.createRemoteDataSource(apiService, logger), "Cannot return null from a non-@Nullable @Provides method");
    }

}
