/*
 * Builds the regions database from an Android Context provider. get() resolves the Context and
 * passes it to TopRegionsDatabaseFactory.createDatabase, refusing a null result.
 */
package com.daltelin.top.regions.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<TopRegionsDatabase> {
  private final Provider<Context> context;

  public DatabaseFactory(Provider<Context> context) {
    this.context = context;
  }

  public TopRegionsDatabase get() {
    // Nothing is cached here, so every get() call runs createDatabase again with the Context the
    // provider returns.
    return provideDatabase(context.get());
  }

  public static DatabaseFactory create(Provider<Context> context) {
    return new DatabaseFactory(context);
  }

  public static TopRegionsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(TopRegionsDatabaseFactory.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
