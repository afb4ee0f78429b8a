package com.daltelin.league.tables.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.league.tables.data.datasources.remote.LeagueTablesApiService;

/**
 * Supplies the remote data source from the API service and logger providers. Nothing is cached
 * here, so each call of b reads both providers afresh.
 */
@SuppressWarnings("unchecked")
public final class RemoteDataSourceFactory implements b.b.c_2<DataSources.RemoteDataSource> {
  private javax.a.a_2<LeagueTablesApiService> apiServiceProvider;

  private javax.a.a_2<DatasourceLogger> executorProvider;

  @Override
  public DataSources.RemoteDataSource b() {
    return createRemoteDataSource();
  }

  public DataSources.RemoteDataSource createRemoteDataSource() {
    return provideRemoteDataSource(apiServiceProvider.b(), executorProvider.b());
  }

  public static DataSources.RemoteDataSource provideRemoteDataSource(
      LeagueTablesApiService apiService, DatasourceLogger executor) {
    // The message passed along states that a null result is not allowed here.
    return g_2.a(
        DataSourceFactory.createRemoteDataSource(apiService, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
