package com.daltelin.analytics;

import android.content.Context;

import com.daltelin.analytics.core.trackers.GoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the GoogleAnalyticsTracker from createGoogleTracker. The Context is resolved on every
 * get, and nothing is held between calls.
 */
public final class LocalStoreFactory implements Factory<GoogleAnalyticsTracker> {
  private Provider<Context> contextProvider;

  @Override
  public GoogleAnalyticsTracker get() {
    return provideLocalStore();
  }

  public GoogleAnalyticsTracker provideLocalStore() {
    return provideLocalStore(contextProvider.get());
  }

  /**
   * A null tracker throws a NullPointerException here rather than reaching callers.
   */
  public static GoogleAnalyticsTracker provideLocalStore(Context context) {
    return Preconditions.checkNotNull(AnalyticsFactory.createGoogleTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
