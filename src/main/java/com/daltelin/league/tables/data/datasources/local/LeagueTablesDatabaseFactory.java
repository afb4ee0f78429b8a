package com.daltelin.league.tables.data.datasources.local;

import android.content.Context;

/**
 * Supplies the database from the context provider. Each call of b reads the provider again and
 * asks DatabaseProvider for a database.
 */
@SuppressWarnings("unchecked")
public final class LeagueTablesDatabaseFactory implements b.b.c_2<LeagueTablesDatabase> {
  private final javax.a.a_2<Context> contextProvider;

  @Override
  public LeagueTablesDatabase b() {
    return createDatabase();
  }

  public LeagueTablesDatabaseFactory(javax.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public LeagueTablesDatabase createDatabase() {
    return provideDatabase(contextProvider.b());
  }

  public static LeagueTablesDatabaseFactory create(javax.a.a_2<Context> contextProvider) {
    return new LeagueTablesDatabaseFactory(contextProvider);
  }

  public static LeagueTablesDatabase provideDatabase(Context context) {
    // The message passed along states that this provider must not return null.
    return b.b.g_2.a(
        DatabaseProvider.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
