/*
 * Supplies the remote competitions data source. get pulls a CompetitionsApiService and a
 * DatasourceLogger from its providers and passes them to the static provideRemoteDataSource. That
 * method delegates to CompetitionsDataSourceFactory.createRemoteDataSource and throws instead of
 * returning null, and it can be used directly when both arguments already exist.
 */
package com.daltelin.competitions.data.datasources;

import com.daltelin.competitions.data.datasources.remote.CompetitionsApiService;
import com.daltelin.datasource.logging.DatasourceLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory class for {@link CompetitionsDataSourceFactory#createRemoteDataSource(CompetitionsApiService, DatasourceLogger)}.
 */
public final class RemoteDataSourceFactory implements Factory<CompetitionsDataSources.CompetitionsRemoteDataSource> {
    /**
     * Neither provider is touched in the constructor; both are queried on each get call, the API
     * service first and the logger second.
     */
    private Provider<CompetitionsApiService> apiServiceProvider;
    private Provider<DatasourceLogger> dependencyProvider;

    public RemoteDataSourceFactory(Provider<CompetitionsApiService> apiServiceProvider, Provider<DatasourceLogger> dependencyProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Proxies {@link CompetitionsDataSourceFactory#createRemoteDataSource(CompetitionsApiService, DatasourceLogger)} in order to implement Dagger's
     * {@link Factory#get()}.
     */
    @Override
    public CompetitionsDataSources.CompetitionsRemoteDataSource get() {
        return provideRemoteDataSource(apiServiceProvider.get(), dependencyProvider.get());
    }

    /**
     * Proxies {@link CompetitionsDataSourceFactory#createRemoteDataSource(CompetitionsApiService, DatasourceLogger)} and rejects a null result.
     */
    public static CompetitionsDataSources.CompetitionsRemoteDataSource provideRemoteDataSource(
            CompetitionsApiService apiService, DatasourceLogger dependency) {
        // A null from createRemoteDataSource becomes a NullPointerException with this message
        // rather than a null data source reaching the caller.
        return Preconditions.checkNotNull(CompetitionsDataSourceFactory.createRemoteDataSource(apiService, dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
