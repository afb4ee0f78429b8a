package com.daltelin.player.stats.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * There is no caching here: every get() calls buildDatabase again with the provider's Context.
 */
public final class PlayerStatsDatabaseFactory implements Factory<PlayerStatsDatabase> {
  private final Provider<Context> contextProvider;

  public PlayerStatsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerStatsDatabase get() {
    return providePlayerStatsDatabase(contextProvider.get());
  }

  public static PlayerStatsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new PlayerStatsDatabaseFactory(contextProvider);
  }

  public static PlayerStatsDatabase providePlayerStatsDatabase(Context context) {
    return Preconditions.checkNotNull(
        PlayerStatsDatabaseProvider.buildDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
