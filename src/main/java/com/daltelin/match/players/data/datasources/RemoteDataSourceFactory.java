/*
 * Builds the remote match-players data source for injection: get() takes an API service and a
 * logger from the two stored providers and hands them to the static method, which delegates to
 * DataSourceProvider.createRemoteDataSource and rejects a null result.
 */
package com.daltelin.match.players.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService;

public final class RemoteDataSourceFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchPlayersApiService> apiServiceProvider;

  private javax.inject.Provider<DatasourceLogger> sourceProvider;

  public RemoteDataSourceFactory(javax.inject.Provider<MatchPlayersApiService> apiServiceProvider,
      javax.inject.Provider<DatasourceLogger> sourceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MatchPlayersDataSources.RemoteMatchPlayersDataSource get() {
    return provideRemoteDataSource();
  }

  public MatchPlayersDataSources.RemoteMatchPlayersDataSource provideRemoteDataSource() {
    // Both providers are asked on every call, so this factory caches nothing and sharing depends
    // on the providers given.
    return provideRemoteDataSource(apiServiceProvider.get(), sourceProvider.get());
  }

  /**
   * Static form for callers that already hold the service and logger; it goes through the same
   * Preconditions.checkNotNull call as the instance path.
   */
  public static MatchPlayersDataSources.RemoteMatchPlayersDataSource provideRemoteDataSource(MatchPlayersApiService apiService,
      DatasourceLogger source) {
    // checkNotNull throws with this message when the source comes back null, so callers never
    // receive null.
    return Preconditions.checkNotNull(DataSourceProvider.createRemoteDataSource(apiService, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
