/*
 * Yields the region DAO from a database provider. get() takes the database, asks
 * TopRegionsDatabaseFactory.provideDao for the DAO and rejects a null result with a
 * NullPointerException.
 */
package com.daltelin.top.regions.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoFactory implements Factory<TopRegionDao> {
  private final Provider<TopRegionsDatabase> database;

  public DaoFactory(Provider<TopRegionsDatabase> database) {
    this.database = database;
  }

  public TopRegionDao get() {
    return provideDao(database.get());
  }

  /**
   * Static creation point, equivalent to calling the constructor.
   */
  public static DaoFactory create(Provider<TopRegionsDatabase> database) {
    return new DaoFactory(database);
  }

  public static TopRegionDao provideDao(TopRegionsDatabase database) {
    return Preconditions.checkNotNull(TopRegionsDatabaseFactory.provideDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
