/*
 * Supplies the sub-region DAO to Dagger by taking the database from its provider and asking
 * SubRegionsDatabaseProvider.getDao for the DAO. create wraps a provider in a new factory, and
 * provideSubRegionsDao can be called directly with a database.
 */
package com.daltelin.subregions.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubRegionsDaoFactory implements Factory<SubRegionDao> {
  private final Provider<SubRegionsDatabase> databaseProvider;

  public SubRegionsDaoFactory(Provider<SubRegionsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubRegionDao get() {
    return provideSubRegionsDao(databaseProvider.get());
  }

  public static SubRegionsDaoFactory create(
      Provider<SubRegionsDatabase> databaseProvider) {
    return new SubRegionsDaoFactory(databaseProvider);
  }

  public static SubRegionDao provideSubRegionsDao(SubRegionsDatabase database) {
    // A null DAO is turned into a NullPointerException with this message, so get() either returns
    // a DAO or throws.
    return Preconditions.checkNotNull(
        SubRegionsDatabaseProvider.getDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
