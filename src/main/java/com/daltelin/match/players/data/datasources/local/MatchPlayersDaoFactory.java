/*
 * Supplies the match-players DAO: get() reads a database from the stored provider and asks
 * MatchPlayersDatabaseProvider for its DAO, failing on a null result.
 */
package com.daltelin.match.players.data.datasources.local;

public final class MatchPlayersDaoFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<MatchPlayersDatabase> databaseProvider;

  @Override
  public MatchPlayersDao get() {
    return provideMatchPlayersDao();
  }

  public MatchPlayersDaoFactory(javax.inject.Provider<MatchPlayersDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public MatchPlayersDao provideMatchPlayersDao() {
    return provideMatchPlayersDao(databaseProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same provider.
   */
  public static MatchPlayersDaoFactory create(javax.inject.Provider<MatchPlayersDatabase> databaseProvider) {
    return new MatchPlayersDaoFactory(databaseProvider);
  }

  public static MatchPlayersDao provideMatchPlayersDao(MatchPlayersDatabase database) {
    // A null DAO from the provider method makes checkNotNull throw instead of returning null.
    return dagger.internal.Preconditions.checkNotNull(MatchPlayersDatabaseProvider.provideMatchPlayersDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
