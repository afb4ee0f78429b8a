package com.daltelin.teams.data.datasources.local;

/**
 * Supplies a TeamsDao and fetches the database from its provider on every call to b().
 */
public final class TeamsDaoFactory implements b.b.c_2 {
  private final javax.a.a_2<TeamsDatabase> databaseProvider;

  @Override
  public Object b() {
    return provideTeamsDao();
  }

  public TeamsDaoFactory(javax.a.a_2<TeamsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public TeamsDao provideTeamsDao() {
    return provideTeamsDao(this.databaseProvider.b());
  }

  public static TeamsDaoFactory create(javax.a.a_2<TeamsDatabase> databaseProvider) {
    return new TeamsDaoFactory(databaseProvider);
  }

  public static TeamsDao provideTeamsDao(TeamsDatabase database) {
    TeamsDao teamsDao = TeamsDatabaseProvider.provideTeamsDao(database);
    // The message states the rule: this provider must not yield null.
    return b.b.g_2.a(teamsDao, "Cannot return null from a non-@Nullable @Provides method");
  }
}
