package com.daltelin.match.players.data.datasources.local;

import android.content.Context;

public final class MatchPlayersDatabaseFactory implements b.b.c_2 {
  private final javax.a.a_2<Context> contextProvider;

  @Override
  public MatchPlayersDatabase b() {
    return provideMatchPlayersDatabase();
  }

  public MatchPlayersDatabaseFactory(javax.a.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public MatchPlayersDatabase provideMatchPlayersDatabase() {
    // The context is fetched from the provider on every call, then handed to the static overload.
    return provideMatchPlayersDatabase(contextProvider.b());
  }

  public static MatchPlayersDatabaseFactory create(javax.a.a_2<Context> contextProvider) {
    return new MatchPlayersDatabaseFactory(contextProvider);
  }

  /**
   * The database itself is built by MatchPlayersDatabaseProvider.createDatabase; this class only
   * wraps the call.
   */
  public static MatchPlayersDatabase provideMatchPlayersDatabase(Context context) {
    return b.b.g_2.a(MatchPlayersDatabaseProvider.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
