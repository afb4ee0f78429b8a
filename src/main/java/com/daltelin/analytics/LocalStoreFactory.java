/*
 * Supplies a com.daltelin.analytics2.AnalyticsTracker on each get() by taking a Context from its
 * provider and passing it to AnalyticsFactory.createGoogleTracker. checkNotNull turns a null
 * result into a NullPointerException with a fixed message. The static method does the same for a
 * caller that already holds a Context.
 */
package com.daltelin.analytics;

import android.content.Context;

import com.daltelin.analytics2.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<AnalyticsTracker> {
  private Provider<Context> contextProvider;

  public LocalStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideLocalStore();
  }

  public AnalyticsTracker provideLocalStore() {
    return provideLocalStore(contextProvider.get());
  }

  public static AnalyticsTracker provideLocalStore(Context context) {
    return Preconditions.checkNotNull(AnalyticsFactory.createGoogleTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
