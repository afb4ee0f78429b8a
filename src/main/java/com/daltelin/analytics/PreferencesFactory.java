/*
 * Supplies the firebase-package AnalyticsTracker on each get() by pulling a Context from its
 * provider and calling AnalyticsFactory.createFirebaseTracker. checkNotNull throws
 * NullPointerException with a fixed message if the tracker is null. The static overload lets a
 * caller with a Context bypass the provider.
 */
package com.daltelin.analytics;

import android.content.Context;

import com.daltelin.analytics.core.firebase.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<AnalyticsTracker> {
  private Provider<Context> contextProvider;

  public PreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return providePreferences();
  }

  public AnalyticsTracker providePreferences() {
    return providePreferences(contextProvider.get());
  }

  public static AnalyticsTracker providePreferences(Context context) {
    return Preconditions.checkNotNull(AnalyticsFactory.createFirebaseTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
