package com.daltelin.top.regions.data.di;

import b.b.g_2;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.top.regions.data.datasources.TopRegionsSource;

/**
 * Supplies a RegionsRepository. Nothing is kept between calls, so every get() builds a new one
 * through provideRepository.
 */
public final class RepositoryFactory implements b.b.c_2 {
  private javax.a.a_2<TopRegionsSource.LocalSource> localSource;

  private javax.a.a_2<TopRegionsSource.RemoteSource> regionsDataSource;

  private javax.a.a_2<ExpiryNotifier> configDataSource;

  @Override
  public Object b() {
    return get();
  }

  public RegionsRepository get() {
    return provideRepository(localSource.b(), regionsDataSource.b(), configDataSource.b());
  }

  /**
   * The local source, remote source and ExpiryNotifier reach TopRegionsRepositoryProvider.create
   * in this order. Needs no instance when all three are already at hand.
   */
  public static RegionsRepository provideRepository(
      TopRegionsSource.LocalSource localSource,
      TopRegionsSource.RemoteSource regionsDataSource,
      ExpiryNotifier configDataSource) {
    return g_2.a(
        TopRegionsRepositoryProvider.create(localSource, regionsDataSource, configDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
