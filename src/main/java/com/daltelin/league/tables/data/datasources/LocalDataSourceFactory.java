/*
 * Builds a DataSources.LocalDataSource on each get() call by drawing a LeagueTablesDao and a
 * DatasourceLogger from the two injected providers. It passes them to
 * DataSourceFactory.createLocalDataSource and refuses a null result.
 */
package com.daltelin.league.tables.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.league.tables.data.datasources.local.LeagueTablesDao;

@SuppressWarnings("unchecked")
public final class LocalDataSourceFactory implements dagger.internal.Factory<DataSources.LocalDataSource> {
  private javax.inject.Provider<LeagueTablesDao> localDaoProvider;

  private javax.inject.Provider<DatasourceLogger> executorProvider;

  /**
   * The providers are only stored here, so neither the DAO nor the logger is obtained until get()
   * or createLocalDataSource runs.
   */
  public LocalDataSourceFactory(
      javax.inject.Provider<LeagueTablesDao> localDaoProvider,
      javax.inject.Provider<DatasourceLogger> executorProvider) {
    this.localDaoProvider = localDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DataSources.LocalDataSource get() {
    return createLocalDataSource();
  }

  public DataSources.LocalDataSource createLocalDataSource() {
    // Nothing here caches the result, so every call asks both providers again and builds a new
    // data source from whatever they return.
    return provideLocalDataSource(localDaoProvider.get(), executorProvider.get());
  }

  public static DataSources.LocalDataSource provideLocalDataSource(
      LeagueTablesDao localDao, DatasourceLogger executor) {
    // A null from DataSourceFactory.createLocalDataSource becomes a NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        DataSourceFactory.createLocalDataSource(localDao, executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
