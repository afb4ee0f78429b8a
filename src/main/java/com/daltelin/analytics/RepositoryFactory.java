/*
 * Builds a ContributionsSheetInteractor on each get() from three providers. They are read in the
 * order context, local store, preferences, and the results are passed to
 * AnalyticsFactory.createAnalytics. A null result throws NullPointerException through
 * checkNotNull.
 */
package com.daltelin.analytics;

import android.content.Context;

import com.daltelin.analytics.core.firebase.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ContributionsSheetInteractor> {
  private Provider<Context> contextProvider;

  /**
   * This yields the analytics2 tracker type that LocalStoreFactory produces, while
   * preferencesProvider yields the imported type that PreferencesFactory produces. The two tracker
   * types share a simple name, so the fully qualified name here keeps them apart.
   */
  private Provider<com.daltelin.analytics2.AnalyticsTracker> localStoreProvider;

  private Provider<AnalyticsTracker> preferencesProvider;

  public RepositoryFactory(
      Provider<Context> contextProvider,
      Provider<com.daltelin.analytics2.AnalyticsTracker> localStoreProvider,
      Provider<AnalyticsTracker> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.localStoreProvider = localStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ContributionsSheetInteractor get() {
    return provideRepository();
  }

  public ContributionsSheetInteractor provideRepository() {
    return provideRepository(contextProvider.get(), localStoreProvider.get(), preferencesProvider.get());
  }

  public static ContributionsSheetInteractor provideRepository(Context context,
      com.daltelin.analytics2.AnalyticsTracker localStore, AnalyticsTracker preferences) {
    return Preconditions.checkNotNull(AnalyticsFactory.createAnalytics(context, localStore, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
