/*
 * Supplies a TeamsDao to dependency injection by taking a database from its provider and asking
 * TeamsDatabaseProvider for that database's dao, throwing at once if the answer is null.
 */
package com.daltelin.teams.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamsDaoFactory implements Factory<TeamsDao> {
  private final Provider<TeamsDatabase> databaseProvider;

  @Override
  public TeamsDao get() {
    return provideTeamsDao();
  }

  public TeamsDaoFactory(Provider<TeamsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public TeamsDao provideTeamsDao() {
    return provideTeamsDao(this.databaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; the provider is not read until get() runs.
   */
  public static TeamsDaoFactory create(Provider<TeamsDatabase> databaseProvider) {
    return new TeamsDaoFactory(databaseProvider);
  }

  public static TeamsDao provideTeamsDao(TeamsDatabase database) {
    TeamsDao teamsDao = TeamsDatabaseProvider.provideTeamsDao(database);
    return Preconditions.checkNotNull(teamsDao, "Cannot return null from a non-@Nullable @Provides method");
  }
}
