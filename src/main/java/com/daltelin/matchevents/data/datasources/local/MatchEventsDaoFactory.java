/*
 * Supplies a MatchEventsDao. Each get asks databaseProvider for a MatchEventsDatabase and hands it
 * to MatchEventsProvider.provideEventsDao through provideDao. create and the constructor wire the
 * same provider. provideDao is static, so a caller that already holds a database can skip the
 * provider; it throws NullPointerException on a null DAO.
 */
package com.daltelin.matchevents.data.datasources.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger generated class. Do not modify directly.
 */
public final class MatchEventsDaoFactory implements Factory<MatchEventsDao> {
  private final Provider<MatchEventsDatabase> databaseProvider;

  public MatchEventsDaoFactory(Provider<MatchEventsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MatchEventsDao get() {
    return provideDao(databaseProvider.get());
  }

  public static MatchEventsDaoFactory create(Provider<MatchEventsDatabase> databaseProvider) {
    return new MatchEventsDaoFactory(databaseProvider);
  }

  public static MatchEventsDao provideDao(MatchEventsDatabase database) {
    return Preconditions.checkNotNull(
        MatchEventsProvider.provideEventsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
