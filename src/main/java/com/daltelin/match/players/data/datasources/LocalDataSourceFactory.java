/*
 * Builds the local match-players data source for injection: get() takes a DAO and a logger from
 * the two stored providers and hands them to the static method, which delegates to
 * DataSourceProvider.createLocalDataSource and rejects a null result.
 */
package com.daltelin.match.players.data.datasources;

import dagger.internal.Preconditions;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.match.players.data.datasources.local.MatchPlayersDao;

public final class LocalDataSourceFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchPlayersDao> daoProvider;

  private javax.inject.Provider<DatasourceLogger> sourceProvider;

  public LocalDataSourceFactory(javax.inject.Provider<MatchPlayersDao> daoProvider,
      javax.inject.Provider<DatasourceLogger> sourceProvider) {
    this.daoProvider = daoProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public MatchPlayersDataSources.LocalMatchPlayersDataSource get() {
    return provideLocalDataSource();
  }

  public MatchPlayersDataSources.LocalMatchPlayersDataSource provideLocalDataSource() {
    // Both providers are asked on every call, so whether instances are shared depends on those
    // providers.
    return provideLocalDataSource(daoProvider.get(), sourceProvider.get());
  }

  /**
   * Static form for callers that already hold a DAO and logger; it goes through the same
   * Preconditions.checkNotNull call as the instance path.
   */
  public static MatchPlayersDataSources.LocalMatchPlayersDataSource provideLocalDataSource(MatchPlayersDao dao,
      DatasourceLogger source) {
    // checkNotNull throws with this message when the source comes back null.
    return Preconditions.checkNotNull(DataSourceProvider.createLocalDataSource(dao, source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
