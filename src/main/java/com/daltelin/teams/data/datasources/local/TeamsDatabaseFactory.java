package com.daltelin.teams.data.datasources.local;

import android.content.Context;

/**
 * Supplies a TeamsDatabase and asks TeamsDatabaseProvider.provideDatabase again on each call to
 * b(). Whether one instance is reused depends on that method.
 */
public final class TeamsDatabaseFactory implements b.b.c_2 {
  private final javax.a.a_2<Context> contextProvider;

  @Override
  public Object b() {
    return provideTeamsDatabase();
  }

  public TeamsDatabaseFactory(javax.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public TeamsDatabase provideTeamsDatabase() {
    return provideTeamsDatabase(this.contextProvider.b());
  }

  public static TeamsDatabaseFactory create(javax.a.a_2<Context> contextProvider) {
    return new TeamsDatabaseFactory(contextProvider);
  }

  public static TeamsDatabase provideTeamsDatabase(Context context) {
    TeamsDatabase teamsDatabase = TeamsDatabaseProvider.provideDatabase(context);
    // The message states the rule: this provider must not yield null.
    return b.b.g_2.a(teamsDatabase, "Cannot return null from a non-@Nullable @Provides method");
  }
}
