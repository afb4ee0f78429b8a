package com.daltelin.match.players.data.datasources.local;

import android.content.Context;

public final class MatchPlayersDatabaseFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public MatchPlayersDatabase get() {
    return provideMatchPlayersDatabase();
  }

  public MatchPlayersDatabaseFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public MatchPlayersDatabase provideMatchPlayersDatabase() {
    // The context is fetched from the provider on every call, then handed to the static overload.
    return provideMatchPlayersDatabase(contextProvider.get());
  }

  public static MatchPlayersDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new MatchPlayersDatabaseFactory(contextProvider);
  }

  /**
   * The database itself is built by MatchPlayersDatabaseProvider.createDatabase; this class only
   * wraps the call.
   */
  public static MatchPlayersDatabase provideMatchPlayersDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNull(MatchPlayersDatabaseProvider.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
