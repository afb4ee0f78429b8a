/*
 * Supplies the regions repository. On each get() it resolves the local source, the remote source
 * and the expiry notifier from their providers and passes them to
 * TopRegionsRepositoryProvider.create.
 */
package com.daltelin.top.regions.data.di;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.top.regions.data.datasources.TopRegionsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<RegionsRepository> {
  private Provider<TopRegionsSource.LocalSource> localSource;

  private Provider<TopRegionsSource.RemoteSource> regionsDataSource;

  private Provider<ExpiryNotifier> configDataSource;

  public RegionsRepository get() {
    return provideRepository(localSource.get(), regionsDataSource.get(), configDataSource.get());
  }

  public static RegionsRepository provideRepository(
      TopRegionsSource.LocalSource localSource,
      TopRegionsSource.RemoteSource regionsDataSource,
      ExpiryNotifier configDataSource) {
    // A null repository from create becomes a NullPointerException with this message, so null is
    // never injected.
    return Preconditions.checkNotNull(
        TopRegionsRepositoryProvider.create(localSource, regionsDataSource, configDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
