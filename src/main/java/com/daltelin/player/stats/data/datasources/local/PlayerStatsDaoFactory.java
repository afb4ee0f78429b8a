/*
 * Turns an injected PlayerStatsDatabase into its PlayerStatsDao for Dagger: get() asks the
 * database provider on each call and hands the result to PlayerStatsDatabaseProvider.daoFrom.
 */
package com.daltelin.player.stats.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStatsDaoFactory implements Factory<PlayerStatsDao> {
  private final Provider<PlayerStatsDatabase> databaseProvider;

  public PlayerStatsDaoFactory(Provider<PlayerStatsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerStatsDao get() {
    return providePlayerStatsDao(databaseProvider.get());
  }

  public static PlayerStatsDaoFactory create(Provider<PlayerStatsDatabase> databaseProvider) {
    return new PlayerStatsDaoFactory(databaseProvider);
  }

  /**
   * Usable without a provider when the database is already at hand; a null DAO from daoFrom
   * becomes a NullPointerException with the message below.
   */
  public static PlayerStatsDao providePlayerStatsDao(PlayerStatsDatabase database) {
    return Preconditions.checkNotNull(
        PlayerStatsDatabaseProvider.daoFrom(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
