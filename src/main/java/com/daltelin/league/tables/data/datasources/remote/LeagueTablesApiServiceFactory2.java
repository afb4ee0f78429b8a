/*
 * Dagger factory that builds a LeagueTablesApiService from a Context by calling
 * LeagueTablesApiServiceFactory.createService. If that call returns null, checkNotNull throws a
 * NullPointerException.
 */
package com.daltelin.league.tables.data.datasources.remote;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeagueTablesApiServiceFactory2 implements Factory<LeagueTablesApiService> {
  private Provider<Context> contextProvider;

  @Override
  public LeagueTablesApiService get() {
    return provideLeagueTablesApiService();
  }

  public LeagueTablesApiService provideLeagueTablesApiService() {
    // Reads a Context from the provider and calls createService again on every get(), so reuse
    // depends on whatever wraps this factory.
    return provideLeagueTablesApiService(contextProvider.get());
  }

  public static LeagueTablesApiService provideLeagueTablesApiService(Context context) {
    return Preconditions.checkNotNull(LeagueTablesApiServiceFactory.createService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
