/*
 * Produces a LeagueTablesRepository from a remote data source, a local data source and an
 * ExpiryNotifier, each drawn from its own provider whenever a repository is requested. The three
 * values go to LeagueTablesRepositoryFactory.create, and a null result is rejected.
 * provideRepository performs the same step for callers that already hold all three dependencies.
 */
package com.daltelin.league.tables.data.repository;

import dagger.internal.Preconditions;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.league.tables.data.datasources.DataSources;

@SuppressWarnings("unchecked")
public final class RepositoryFactory implements dagger.internal.Factory<LeagueTablesRepository> {
  private javax.inject.Provider<DataSources.RemoteDataSource> remoteDataSourceProvider;

  private javax.inject.Provider<DataSources.LocalDataSource> localDataSourceProvider;

  /**
   * Supplies the ExpiryNotifier that is passed to the repository as its third argument.
   */
  private javax.inject.Provider<ExpiryNotifier> tableRankerProvider;

  /**
   * The providers are only stored, so none of the three dependencies is resolved until get() or
   * createRepository runs.
   */
  public RepositoryFactory(javax.inject.Provider<DataSources.RemoteDataSource> remoteDataSourceProvider,
                           javax.inject.Provider<DataSources.LocalDataSource> localDataSourceProvider,
                           javax.inject.Provider<ExpiryNotifier> tableRankerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.tableRankerProvider = tableRankerProvider;
  }

  @Override
  public LeagueTablesRepository get() {
    return createRepository();
  }

  public LeagueTablesRepository createRepository() {
    // Nothing here caches the repository, so every call pulls from all three providers again and
    // calls LeagueTablesRepositoryFactory.create anew.
    return provideRepository(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        tableRankerProvider.get());
  }

  public static LeagueTablesRepository provideRepository(
      DataSources.RemoteDataSource remoteDataSource,
      DataSources.LocalDataSource localDataSource,
      ExpiryNotifier tableRanker) {
    // A null repository throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        LeagueTablesRepositoryFactory.create(remoteDataSource, localDataSource, tableRanker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
