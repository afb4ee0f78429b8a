package com.daltelin.matchevents.data.datasources;

import b.b.g_2;

import com.daltelin.matchevents.data.datasources.remote.MatchEventsApiService;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class RemoteMatchEventsDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<MatchEventsApiService> apiServiceProvider;

  private javax.a.a_2<MatchEventLogger> repositoryProvider;

  public MatchEventsDataSource.RemoteDataSource provideRemoteDataSource() {
    // No instance is kept. Each call reads apiServiceProvider and repositoryProvider again before
    // asking DataSourceFactory.
    return createRemoteDataSource(apiServiceProvider.b(), repositoryProvider.b());
  }

  /**
   * Static, so a caller that already holds a MatchEventsApiService and a MatchEventLogger can skip
   * the providers.
   */
  public static MatchEventsDataSource.RemoteDataSource createRemoteDataSource(MatchEventsApiService api,
      MatchEventLogger repository) {
    return g_2.a(DataSourceFactory.createRemoteDataSource(api, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideRemoteDataSource();
  }
}
