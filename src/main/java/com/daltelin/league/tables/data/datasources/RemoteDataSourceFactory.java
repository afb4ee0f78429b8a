/*
 * Builds a DataSources.RemoteDataSource on each get() call from a LeagueTablesApiService and a
 * DatasourceLogger taken from the injected providers. They go to
 * DataSourceFactory.createRemoteDataSource, and a null result is rejected. The static
 * provideRemoteDataSource does the same step for callers that already hold both dependencies.
 */
package com.daltelin.league.tables.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiService;

@SuppressWarnings("unchecked")
public final class RemoteDataSourceFactory implements dagger.internal.Factory<DataSources.RemoteDataSource> {
  private javax.inject.Provider<LeagueTablesApiService> apiServiceProvider;

  private javax.inject.Provider<DatasourceLogger> executorProvider;

  /**
   * Only keeps the providers, so no API service or logger is created until a data source is
   * requested.
   */
  public RemoteDataSourceFactory(
      javax.inject.Provider<LeagueTablesApiService> apiServiceProvider,
      javax.inject.Provider<DatasourceLogger> executorProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DataSources.RemoteDataSource get() {
    return createRemoteDataSource();
  }

  public DataSources.RemoteDataSource createRemoteDataSource() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return provideRemoteDataSource(apiServiceProvider.get(), executorProvider.get());
  }

  public static DataSources.RemoteDataSource provideRemoteDataSource(
      LeagueTablesApiService apiService, DatasourceLogger executor) {
    // A null result throws a NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(
        DataSourceFactory.createRemoteDataSource(apiService, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
