/*
 * Supplies a MatchEventsDatabase from a Context. Each get reads contextProvider and passes the
 * result to MatchEventsProvider.createDatabase through provideDatabase. Nothing is cached here, so
 * every get call goes through createDatabase again. A null result throws NullPointerException from
 * Preconditions.checkNotNull.
 */
package com.daltelin.matchevents.data.datasources.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class MatchEventsDatabaseFactory implements Factory<MatchEventsDatabase> {
  private final Provider<Context> contextProvider;

  public MatchEventsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchEventsDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static MatchEventsDatabaseFactory create(Provider<Context> contextProvider) {
    return new MatchEventsDatabaseFactory(contextProvider);
  }

  public static MatchEventsDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNull(
        MatchEventsProvider.createDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
