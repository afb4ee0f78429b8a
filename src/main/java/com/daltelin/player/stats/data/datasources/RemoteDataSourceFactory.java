/*
 * Supplies the remote player-stats data source through Dagger. get() resolves a
 * PlayerStatsApiService and a DatasourceLogger from their providers and passes both to the static
 * provideRemoteDataSource. That method delegates construction to
 * PlayerStatsDataSourceFactory.createRemoteDataSource. Keeping it static lets callers that already
 * hold both dependencies build the source without going through providers.
 */
package com.daltelin.player.stats.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.player.stats.data.datasources.remote.PlayerStatsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteDataSourceFactory implements Factory<PlayerStatsDataSource.PlayerStatsRemoteDataSource> {
  private Provider<PlayerStatsApiService> apiServiceProvider;

  private Provider<DatasourceLogger> timeProvider;

  public RemoteDataSourceFactory(
          Provider<PlayerStatsApiService> apiServiceProvider, Provider<DatasourceLogger> timeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PlayerStatsDataSource.PlayerStatsRemoteDataSource get() {
    // Each call resolves the API service first and then the logger, with no caching here, so
    // instance reuse depends on the providers' scoping.
    return provideRemoteDataSource(apiServiceProvider.get(), timeProvider.get());
  }

  public static PlayerStatsDataSource.PlayerStatsRemoteDataSource provideRemoteDataSource(
          PlayerStatsApiService apiService, DatasourceLogger timeProvider) {
    // A null result from createRemoteDataSource is turned into a NullPointerException carrying
    // this message rather than being passed on to injected consumers.
    return Preconditions.checkNotNull(
        PlayerStatsDataSourceFactory.createRemoteDataSource(apiService, timeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
