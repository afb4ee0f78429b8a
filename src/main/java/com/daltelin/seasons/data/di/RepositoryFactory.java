/*
 * Builds the SeasonsRepository for Dagger: get() takes the local and remote season data sources
 * and an ExpiryNotifier from three providers, in that order, and passes them to
 * SeasonsRepositoryFactory.create, whose result must not be null.
 */
package com.daltelin.seasons.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.daltelin.datasources.providers.room.ExpiryNotifier;
import com.daltelin.seasons.data.datasources.SeasonsDataSource;

public final class RepositoryFactory implements Factory<SeasonsRepository> {
  private Provider<SeasonsDataSource.LocalSeasonsDataSource> localDataSourceProvider;

  private Provider<SeasonsDataSource.RemoteSeasonsDataSource> remoteDataSourceProvider;

  private Provider<ExpiryNotifier> sourceProvider;

  @Override
  public SeasonsRepository get() {
    return createRepository();
  }

  public SeasonsRepository createRepository() {
    // All three providers are queried on every call, so no repository is held between calls.
    return provideRepository(
        localDataSourceProvider.get(), remoteDataSourceProvider.get(), sourceProvider.get());
  }

  public static SeasonsRepository provideRepository(
      SeasonsDataSource.LocalSeasonsDataSource localDataSource,
      SeasonsDataSource.RemoteSeasonsDataSource remoteDataSource,
      ExpiryNotifier source) {
    // A null repository throws NullPointerException carrying the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        SeasonsRepositoryFactory.create(
            localDataSource, remoteDataSource, source),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
