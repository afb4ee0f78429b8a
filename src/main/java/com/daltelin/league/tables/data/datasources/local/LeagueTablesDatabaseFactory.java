/*
 * Supplies the LeagueTablesDatabase by taking a Context from its provider and passing it to
 * DatabaseProvider.provideDatabase. The static create method wraps the constructor.
 * provideDatabase can be called directly with a Context.
 */
package com.daltelin.league.tables.data.datasources.local;

import android.content.Context;

@SuppressWarnings("unchecked")
public final class LeagueTablesDatabaseFactory implements dagger.internal.Factory<LeagueTablesDatabase> {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public LeagueTablesDatabase get() {
    return createDatabase();
  }

  public LeagueTablesDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public LeagueTablesDatabase createDatabase() {
    // The context provider is queried on every call, and no database instance is cached in this
    // class.
    return provideDatabase(contextProvider.get());
  }

  public static LeagueTablesDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new LeagueTablesDatabaseFactory(contextProvider);
  }

  public static LeagueTablesDatabase provideDatabase(Context context) {
    // A null database from DatabaseProvider.provideDatabase throws a NullPointerException with
    // this message.
    return dagger.internal.Preconditions.checkNotNull(
        DatabaseProvider.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
