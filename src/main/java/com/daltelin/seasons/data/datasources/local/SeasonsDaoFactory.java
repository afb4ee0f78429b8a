/*
 * Gives Dagger a SeasonDao by taking a SeasonsDatabase from its provider and handing it to
 * SeasonsDatabaseFactory.getSeasonDao, failing with NullPointerException if that returns null.
 */
package com.daltelin.seasons.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonsDaoFactory implements Factory<SeasonDao> {
  private final Provider<SeasonsDatabase> databaseProvider;

  @Override
  public SeasonDao get() {
    return createSeasonsDao();
  }

  public SeasonsDaoFactory(Provider<SeasonsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public SeasonDao createSeasonsDao() {
    return provideSeasonsDao(databaseProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor; it only stores the provider, so no
   * database is requested until get() is called.
   */
  public static SeasonsDaoFactory create(Provider<SeasonsDatabase> databaseProvider) {
    return new SeasonsDaoFactory(databaseProvider);
  }

  public static SeasonDao provideSeasonsDao(SeasonsDatabase database) {
    return Preconditions.checkNotNull(
        SeasonsDatabaseFactory.getSeasonDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
