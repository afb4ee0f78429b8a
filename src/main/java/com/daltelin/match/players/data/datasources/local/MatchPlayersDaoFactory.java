package com.daltelin.match.players.data.datasources.local;

public final class MatchPlayersDaoFactory implements b.b.c_2 {
  private final javax.a.a_2<MatchPlayersDatabase> databaseProvider;

  @Override
  public MatchPlayersDao b() {
    return provideMatchPlayersDao();
  }

  public MatchPlayersDaoFactory(javax.a.a_2<MatchPlayersDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * The database is fetched from the provider on every call, then handed to the static overload.
   */
  public MatchPlayersDao provideMatchPlayersDao() {
    return provideMatchPlayersDao(databaseProvider.b());
  }

  public static MatchPlayersDaoFactory create(javax.a.a_2<MatchPlayersDatabase> databaseProvider) {
    return new MatchPlayersDaoFactory(databaseProvider);
  }

  /**
   * The DAO itself comes from MatchPlayersDatabaseProvider; this class only wraps the call.
   */
  public static MatchPlayersDao provideMatchPlayersDao(MatchPlayersDatabase database) {
    return b.b.g_2.a(MatchPlayersDatabaseProvider.provideMatchPlayersDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
