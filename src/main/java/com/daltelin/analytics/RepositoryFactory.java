package com.daltelin.analytics;

import android.content.Context;

import com.daltelin.analytics.core.trackers.AnalyticsTracker;
import com.daltelin.analytics.core.trackers.GoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics built from the three providers. Each get resolves them again and calls the
 * static method, and nothing is held between calls.
 */
public final class RepositoryFactory implements Factory<Analytics> {
  private Provider<Context> contextProvider;

  private Provider<GoogleAnalyticsTracker> localStoreProvider;

  private Provider<AnalyticsTracker> preferencesProvider;

  @Override
  public Analytics get() {
    return provideRepository();
  }

  public Analytics provideRepository() {
    return provideRepository(contextProvider.get(), localStoreProvider.get(), preferencesProvider.get());
  }

  public static Analytics provideRepository(Context context,
      GoogleAnalyticsTracker localStore, AnalyticsTracker preferences) {
    // A null result from createAnalytics throws a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNull(AnalyticsFactory.createAnalytics(context, localStore, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
