package com.daltelin.match.players.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.match.players.data.datasources.local.MatchPlayersDao;

public final class LocalDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<MatchPlayersDao> daoProvider;

  private javax.a.a_2<DatasourceLogger> sourceProvider;

  @Override
  public MatchPlayersDataSources.LocalMatchPlayersDataSource b() {
    return provideLocalDataSource();
  }

  public MatchPlayersDataSources.LocalMatchPlayersDataSource provideLocalDataSource() {
    // The DAO comes first and the logger second, the same order the static overload takes.
    return provideLocalDataSource(daoProvider.b(), sourceProvider.b());
  }

  /**
   * Static form for callers that already hold a DAO and logger; it goes through the same g_2.a
   * call as the instance path.
   */
  public static MatchPlayersDataSources.LocalMatchPlayersDataSource provideLocalDataSource(MatchPlayersDao dao,
      DatasourceLogger source) {
    return g_2.a(DataSourceProvider.createLocalDataSource(dao, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
