/*
 * Supplies the local player-stats data source through Dagger. get() resolves a PlayerStatsDao and
 * a DatasourceLogger from their providers and passes both to the static provideLocalDataSource.
 * That method hands construction to PlayerStatsDataSourceFactory.createLocalDataSource. Because
 * the build step is static, code that already holds both dependencies can call it directly and
 * skip the providers.
 */
package com.daltelin.player.stats.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.stats.data.datasources.local.PlayerStatsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceFactory implements Factory<PlayerStatsDataSource.PlayerStatsLocalDataSource> {
  private Provider<PlayerStatsDao> playerStatsDaoProvider;

  private Provider<DatasourceLogger> timeProvider;

  public LocalDataSourceFactory(
      Provider<PlayerStatsDao> playerStatsDaoProvider, Provider<DatasourceLogger> timeProvider) {
    this.playerStatsDaoProvider = playerStatsDaoProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PlayerStatsDataSource.PlayerStatsLocalDataSource get() {
    // Both providers are asked on every call, DAO first and logger second, and nothing is cached
    // in this factory, so any sharing of instances depends on how those providers are scoped.
    return provideLocalDataSource(playerStatsDaoProvider.get(), timeProvider.get());
  }

  public static PlayerStatsDataSource.PlayerStatsLocalDataSource provideLocalDataSource(
          PlayerStatsDao playerStatsDao, DatasourceLogger timeProvider) {
    // If createLocalDataSource returns null, checkNotNull throws a NullPointerException with this
    // message, so consumers never receive a null data source.
    return Preconditions.checkNotNull(
        PlayerStatsDataSourceFactory.createLocalDataSource(playerStatsDao, timeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
