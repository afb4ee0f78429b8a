/*
 * Supplies the remote sub-region data source to Dagger. get() takes an API service and a logger
 * from their providers and passes them to SubRegionDataSourceProvider.createRemoteDataSource. The
 * static provideRemoteDataSource lets a caller that already holds both objects skip the providers.
 */
package com.daltelin.subregions.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource;
import com.daltelin.subregions.data.datasources.remote.SubRegionsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRegionsRemoteDataSourceFactory
    implements Factory<RemoteSubRegionDataSource> {
  private Provider<SubRegionsApiService> apiServiceProvider;

  private Provider<DatasourceLogger> loggerProvider;

  public SubRegionsRemoteDataSourceFactory(
      Provider<SubRegionsApiService> apiServiceProvider,
      Provider<DatasourceLogger> loggerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoteSubRegionDataSource get() {
    // Both providers are queried on every call, service first and then logger, so any sharing of
    // instances comes from the providers.
    return provideRemoteDataSource(apiServiceProvider.get(), loggerProvider.get());
  }

  public static RemoteSubRegionDataSource provideRemoteDataSource(
      SubRegionsApiService apiService, DatasourceLogger logger) {
    // A null from the creation method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(
        SubRegionDataSourceProvider.createRemoteDataSource(apiService, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
