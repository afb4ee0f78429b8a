/*
 * Supplies the match-players repository: get() reads local and remote data sources from the two
 * stored providers and passes them to RepositoryProvider.createRepository, failing if it returns
 * null.
 */
package com.daltelin.match.players.data.repository;

import dagger.internal.Preconditions;

import com.daltelin.match.players.data.datasources.MatchPlayersDataSources;

public final class MatchPlayersRepositoryFactory implements dagger.internal.Factory {
  private javax.inject.Provider<MatchPlayersDataSources.LocalMatchPlayersDataSource> localDataSourceProvider;

  private javax.inject.Provider<MatchPlayersDataSources.RemoteMatchPlayersDataSource> remoteDataSourceProvider;

  @Override
  public MatchPlayersRepository get() {
    return provideRepository();
  }

  public MatchPlayersRepository provideRepository() {
    // Both providers are asked on each call, with the local source fetched before the remote one.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MatchPlayersRepository provideRepository(MatchPlayersDataSources.LocalMatchPlayersDataSource local,
      MatchPlayersDataSources.RemoteMatchPlayersDataSource remote) {
    // checkNotNull throws with this message on a null repository.
    return Preconditions.checkNotNull(RepositoryProvider.createRepository(local, remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
