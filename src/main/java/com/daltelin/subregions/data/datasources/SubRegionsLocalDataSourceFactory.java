/*
 * Supplies the local sub-region data source to Dagger. get() takes a DAO and a logger from their
 * providers and hands them to SubRegionDataSourceProvider.createLocalDataSource. The static
 * provideLocalDataSource does the same work for a caller that already holds both objects.
 */
package com.daltelin.subregions.data.datasources;

import com.daltelin.datasource.logging.DatasourceLogger;
import com.daltelin.subregions.data.datasources.SubRegionDataSource.LocalSubRegionDataSource;
import com.daltelin.subregions.data.datasources.local.SubRegionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRegionsLocalDataSourceFactory
    implements Factory<LocalSubRegionDataSource> {
  private Provider<SubRegionDao> subRegionDaoProvider;

  private Provider<DatasourceLogger> loggerProvider;

  public SubRegionsLocalDataSourceFactory(
      Provider<SubRegionDao> subRegionDaoProvider, Provider<DatasourceLogger> loggerProvider) {
    this.subRegionDaoProvider = subRegionDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocalSubRegionDataSource get() {
    // Each call asks both providers again, so whether the DAO or the logger is shared between
    // calls is decided by those providers, not by this factory.
    return provideLocalDataSource(subRegionDaoProvider.get(), loggerProvider.get());
  }

  public static LocalSubRegionDataSource provideLocalDataSource(
      SubRegionDao subRegionDao, DatasourceLogger logger) {
    // If the creation method returns null, this throws a NullPointerException with the message
    // below, so a caller never receives null.
    return Preconditions.checkNotNull(
        SubRegionDataSourceProvider.createLocalDataSource(subRegionDao, logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
