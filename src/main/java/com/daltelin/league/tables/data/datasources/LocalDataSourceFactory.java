package com.daltelin.league.tables.data.datasources;

import b.b.g_2;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.league.tables.data.datasources.local.LeagueTablesDao;

/**
 * Supplies the local data source from the DAO and logger providers. Nothing is cached here, so
 * each call of b reads both providers afresh.
 */
@SuppressWarnings("unchecked")
public final class LocalDataSourceFactory implements b.b.c_2<DataSources.LocalDataSource> {
  private javax.a.a_2<LeagueTablesDao> localDaoProvider;

  private javax.a.a_2<DatasourceLogger> executorProvider;

  @Override
  public DataSources.LocalDataSource b() {
    return createLocalDataSource();
  }

  public DataSources.LocalDataSource createLocalDataSource() {
    return provideLocalDataSource(localDaoProvider.b(), executorProvider.b());
  }

  public static DataSources.LocalDataSource provideLocalDataSource(
      LeagueTablesDao localDao, DatasourceLogger executor) {
    // The message passed along states that a null result is not allowed here.
    return g_2.a(
        DataSourceFactory.createLocalDataSource(localDao, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
