/*
 * Supplies the SeasonsDatabase to Dagger by taking a Context from its provider and passing it to
 * SeasonsDatabaseFactory.createDatabase; a null result throws NullPointerException with the
 * message below.
 */
package com.daltelin.seasons.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeasonsDatabaseFactory2 implements Factory<SeasonsDatabase> {
  private final Provider<Context> contextProvider;

  @Override
  public SeasonsDatabase get() {
    return createDatabase();
  }

  public SeasonsDatabaseFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing here keeps the built database, so each call asks the provider again and reaches
   * createDatabase again.
   */
  public SeasonsDatabase createDatabase() {
    return provideDatabase(contextProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor; the provider is only stored, not called.
   */
  public static SeasonsDatabaseFactory2 create(Provider<Context> contextProvider) {
    return new SeasonsDatabaseFactory2(contextProvider);
  }

  public static SeasonsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(
        SeasonsDatabaseFactory.createDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
