/*
 * Gives Dagger a PlayerStatsRepository built from the local and remote player-stats data sources:
 * get() resolves both from their providers and passes them to the static provideRepository, which
 * delegates to PlayerStatsRepositoryFactory.create.
 */
package com.daltelin.player.stats.data.repository;

import com.daltelin.player.stats.data.datasources.PlayerStatsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStatsRepositoryFactory2 implements Factory<PlayerStatsRepository> {
  private Provider<PlayerStatsDataSource.PlayerStatsLocalDataSource> localDataSourceProvider;

  private Provider<PlayerStatsDataSource.PlayerStatsRemoteDataSource> remoteDataSourceProvider;

  @Override
  public PlayerStatsRepository get() {
    // Resolves the local source first and then the remote one on every call; this class keeps no
    // instance of its own.
    return provideRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static PlayerStatsRepository provideRepository(
          PlayerStatsDataSource.PlayerStatsLocalDataSource localDataSource,
          PlayerStatsDataSource.PlayerStatsRemoteDataSource remoteDataSource) {
    // A null repository from PlayerStatsRepositoryFactory.create becomes a NullPointerException
    // with this message, so injection sites never receive null.
    return Preconditions.checkNotNull(
        PlayerStatsRepositoryFactory.create(localDataSource, remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
