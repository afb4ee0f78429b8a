package com.daltelin.match.players.data.repository;

import b.b.g_2;

import com.daltelin.match.players.data.datasources.MatchPlayersDataSources;

public final class MatchPlayersRepositoryFactory implements b.b.c_2 {
  private javax.a.a_2<MatchPlayersDataSources.LocalMatchPlayersDataSource> localDataSourceProvider;

  private javax.a.a_2<MatchPlayersDataSources.RemoteMatchPlayersDataSource> remoteDataSourceProvider;

  /**
   * b() only delegates, so the interface path and a direct call build the repository the same way.
   */
  @Override
  public MatchPlayersRepository b() {
    return provideRepository();
  }

  public MatchPlayersRepository provideRepository() {
    return provideRepository(localDataSourceProvider.b(), remoteDataSourceProvider.b());
  }

  /**
   * Static form for callers that already hold both data sources; it skips the provider fields
   * entirely.
   */
  public static MatchPlayersRepository provideRepository(MatchPlayersDataSources.LocalMatchPlayersDataSource local,
      MatchPlayersDataSources.RemoteMatchPlayersDataSource remote) {
    return g_2.a(MatchPlayersRepositoryProvider.createRepository(local, remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
