package com.daltelin.subregions.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SubRegionsDatabase. Every get() calls buildDatabase again, and this class
 * keeps no instance.
 */
public final class SubRegionsDatabaseFactory implements Factory<SubRegionsDatabase> {
  private final Provider<Context> contextProvider;

  public SubRegionsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubRegionsDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static SubRegionsDatabaseFactory create(Provider<Context> contextProvider) {
    return new SubRegionsDatabaseFactory(contextProvider);
  }

  /**
   * A null database from buildDatabase is turned into a NullPointerException instead of being
   * injected.
   */
  public static SubRegionsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(
        SubRegionsDatabaseProvider.buildDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
