package com.daltelin.teams.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.teams.data.datasources.local.TeamsDao;

/**
 * Supplies the local teams data source from a TeamsDao and a DatasourceLogger. The static overload
 * takes both directly.
 */
public final class LocalDataSourceFactory implements b.b.c_2 {
  private javax.a.a_2<TeamsDao> daoProvider;

  private javax.a.a_2<DatasourceLogger> appExecutorsProvider;

  @Override
  public Object b() {
    return provideLocalDataSource();
  }

  public TeamsDataSource.TeamsLocalDataSource provideLocalDataSource() {
    // The second provider yields the DatasourceLogger. Order must match the static overload: dao
    // first, then logger.
    return provideLocalDataSource(this.daoProvider.b(), this.appExecutorsProvider.b());
  }

  public static TeamsDataSource.TeamsLocalDataSource provideLocalDataSource(TeamsDao teamsDao, DatasourceLogger logger) {
    TeamsDataSource.TeamsLocalDataSource teamsLocalDataSource = TeamsDataSourceFactory.createLocalDataSource(teamsDao, logger);
    // The message states the rule: this provider must not yield null.
    return g_2.a(teamsLocalDataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
