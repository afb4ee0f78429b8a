package com.daltelin.league.tables.data.repository;

import b.b.g_2;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.league.tables.data.datasources.DataSources;

/**
 * Supplies the league tables repository from a remote source, a local source and an expiry
 * notifier. Nothing is kept here, so every call of b asks each provider again.
 */
@SuppressWarnings("unchecked")
public final class RepositoryFactory implements b.b.c_2<LeagueTablesRepository> {
  private javax.a.a_2<DataSources.RemoteDataSource> remoteDataSourceProvider;

  private javax.a.a_2<DataSources.LocalDataSource> localDataSourceProvider;

  private javax.a.a_2<ExpiryNotifier> tableRankerProvider;

  @Override
  public LeagueTablesRepository b() {
    return createRepository();
  }

  public LeagueTablesRepository createRepository() {
    return provideRepository(
        remoteDataSourceProvider.b(),
        localDataSourceProvider.b(),
        tableRankerProvider.b());
  }

  public static LeagueTablesRepository provideRepository(
      DataSources.RemoteDataSource remoteDataSource,
      DataSources.LocalDataSource localDataSource,
      ExpiryNotifier tableRanker) {
    // The message passed along states that this method must never yield null.
    return g_2.a(
        LeagueTablesRepositoryFactory.create(remoteDataSource, localDataSource, tableRanker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
