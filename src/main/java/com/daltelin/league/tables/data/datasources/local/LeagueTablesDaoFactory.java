/*
 * Supplies a LeagueTablesDao by taking a LeagueTablesDatabase from its provider and passing it to
 * DatabaseProvider.provideDao. The static create method is a shortcut for the constructor.
 * provideLeagueTablesDao can be called directly when a database is already at hand.
 */
package com.daltelin.league.tables.data.datasources.local;

@SuppressWarnings("unchecked")
public final class LeagueTablesDaoFactory implements dagger.internal.Factory<LeagueTablesDao> {
  private final javax.inject.Provider<LeagueTablesDatabase> databaseProvider;

  @Override
  public LeagueTablesDao get() {
    return createDao();
  }

  public LeagueTablesDaoFactory(javax.inject.Provider<LeagueTablesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public LeagueTablesDao createDao() {
    // The database provider is queried on each call, so nothing is cached here.
    return provideLeagueTablesDao(databaseProvider.get());
  }

  public static LeagueTablesDaoFactory create(
      javax.inject.Provider<LeagueTablesDatabase> databaseProvider) {
    return new LeagueTablesDaoFactory(databaseProvider);
  }

  public static LeagueTablesDao provideLeagueTablesDao(LeagueTablesDatabase database) {
    // A null DAO from DatabaseProvider.provideDao throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(
        DatabaseProvider.provideDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
