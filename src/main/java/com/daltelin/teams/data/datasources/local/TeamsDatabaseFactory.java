/*
 * Supplies the TeamsDatabase to dependency injection. get() reads a Context from its provider and
 * passes it to TeamsDatabaseProvider.provideDatabase. If that returns null, an exception is thrown
 * instead of a null being injected.
 */
package com.daltelin.teams.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsDatabaseFactory implements Factory<TeamsDatabase> {
  private final Provider<Context> contextProvider;

  @Override
  public TeamsDatabase get() {
    return provideTeamsDatabase();
  }

  public TeamsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public TeamsDatabase provideTeamsDatabase() {
    // provideDatabase is called again on every get(). Whether that means one shared database
    // depends on TeamsDatabaseProvider and on how this factory is scoped.
    return provideTeamsDatabase(this.contextProvider.get());
  }

  public static TeamsDatabaseFactory create(Provider<Context> contextProvider) {
    return new TeamsDatabaseFactory(contextProvider);
  }

  public static TeamsDatabase provideTeamsDatabase(Context context) {
    TeamsDatabase teamsDatabase = TeamsDatabaseProvider.provideDatabase(context);
    return Preconditions.checkNotNull(teamsDatabase, "Cannot return null from a non-@Nullable @Provides method");
  }
}
