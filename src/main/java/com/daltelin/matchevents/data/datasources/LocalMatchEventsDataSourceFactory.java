package com.daltelin.matchevents.data.datasources;

import b.b.g_2;

import com.daltelin.matchevents.data.datasources.local.MatchEventsDao;
import com.daltelin.matchevents.data.repository.MatchEventLogger;

public final class LocalMatchEventsDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<MatchEventsDao> matchEventsDaoProvider;

  private javax.a.a_2<MatchEventLogger> repositoryProvider;

  public MatchEventsDataSource.LocalDataSource provideLocalDataSource() {
    // No instance is kept. Each call reads both providers and asks DataSourceFactory for a local
    // data source.
    return createLocalDataSource(matchEventsDaoProvider.b(), repositoryProvider.b());
  }

  /**
   * Static, so a caller that already holds a MatchEventsDao and a MatchEventLogger can skip the
   * providers.
   */
  public static MatchEventsDataSource.LocalDataSource createLocalDataSource(MatchEventsDao matchEventsDao,
      MatchEventLogger repository) {
    return g_2.a(DataSourceFactory.createLocalDataSource(matchEventsDao, repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideLocalDataSource();
  }
}
