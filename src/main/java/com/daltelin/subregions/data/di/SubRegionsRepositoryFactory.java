/*
 * Supplies the sub-region repository to Dagger. It gathers a local data source, a remote data
 * source and an expiry notifier from their providers and passes them to
 * SubRegionRepositoryProvider.createRepository, which builds the repository.
 */
package com.daltelin.subregions.data.di;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource;
import com.daltelin.subregions.data.datasources.SubRegionDataSource.RemoteSubRegionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRegionsRepositoryFactory implements Factory<SubRegionRepository> {
  private Provider<LocalSubRegionDataSource> localDataSourceProvider;

  private Provider<RemoteSubRegionDataSource> remoteDataSourceProvider;

  private Provider<ExpiryNotifier> expiryNotifierProvider;

  public SubRegionsRepositoryFactory(
      Provider<LocalSubRegionDataSource> localDataSourceProvider,
      Provider<RemoteSubRegionDataSource> remoteDataSourceProvider,
      Provider<ExpiryNotifier> expiryNotifierProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.expiryNotifierProvider = expiryNotifierProvider;
  }

  @Override
  public SubRegionRepository get() {
    // Each call queries all three providers, local first, then remote, then the notifier. Any
    // sharing of instances between calls is left to those providers and to the creation method.
    return provideRepository(
        localDataSourceProvider.get(), remoteDataSourceProvider.get(), expiryNotifierProvider.get());
  }

  /**
   * Lets a caller that already holds the three dependencies build the repository without going
   * through providers.
   */
  public static SubRegionRepository provideRepository(
      LocalSubRegionDataSource localDataSource,
      RemoteSubRegionDataSource remoteDataSource,
      ExpiryNotifier expiryNotifier) {
    // A null result from the creation method becomes a NullPointerException with the message
    // below, so this method never returns null.
    return Preconditions.checkNotNull(
        SubRegionRepositoryProvider.createRepository(
            localDataSource, remoteDataSource, expiryNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
