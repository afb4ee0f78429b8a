package com.daltelin.league.tables.data.datasources.local;

/**
 * Supplies the DAO from the database provider. Each call of b reads the provider again and asks
 * DatabaseProvider for a DAO.
 */
@SuppressWarnings("unchecked")
public final class LeagueTablesDaoFactory implements b.b.c_2<LeagueTablesDao> {
  private final javax.a.a_2<LeagueTablesDatabase> databaseProvider;

  @Override
  public LeagueTablesDao b() {
    return createDao();
  }

  public LeagueTablesDaoFactory(javax.a.a_2<LeagueTablesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public LeagueTablesDao createDao() {
    return provideLeagueTablesDao(databaseProvider.b());
  }

  public static LeagueTablesDaoFactory create(
      javax.a.a_2<LeagueTablesDatabase> databaseProvider) {
    return new LeagueTablesDaoFactory(databaseProvider);
  }

  public static LeagueTablesDao provideLeagueTablesDao(LeagueTablesDatabase database) {
    // The message passed along states that this provider must not return null.
    return b.b.g_2.a(
        DatabaseProvider.provideDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
