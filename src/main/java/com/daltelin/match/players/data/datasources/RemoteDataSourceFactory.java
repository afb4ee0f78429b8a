package com.daltelin.match.players.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.match.players.data.datasources.remote.MatchPlayersApiService;

public final class RemoteDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<MatchPlayersApiService> apiServiceProvider;

  private javax.a.a_2<DatasourceLogger> sourceProvider;

  @Override
  public MatchPlayersDataSources.RemoteMatchPlayersDataSource b() {
    return provideRemoteDataSource();
  }

  public MatchPlayersDataSources.RemoteMatchPlayersDataSource provideRemoteDataSource() {
    // The API service comes first and the logger second, the same order the static overload takes.
    return provideRemoteDataSource(apiServiceProvider.b(), sourceProvider.b());
  }

  /**
   * Static form for callers that already hold the service and logger; it goes through the same
   * g_2.a call as the instance path.
   */
  public static MatchPlayersDataSources.RemoteMatchPlayersDataSource provideRemoteDataSource(MatchPlayersApiService apiService,
      DatasourceLogger source) {
    return g_2.a(DataSourceProvider.createRemoteDataSource(apiService, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
