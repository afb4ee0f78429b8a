/*
 * Builds the explore content Presenter. The constructor stores four providers. Each get() call
 * asks every provider for its value (content view, coordinator, contributions analytics and
 * navigator) and passes them to createPresenter. createPresenter delegates to
 * ExploreContentFactory.createPresenter and rejects a null result.
 */
package com.daltelin.explore.content.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreContentPresenterFactory implements Factory<ExploreContentContract.Presenter> {
  /**
   * Yields the ContentView, which is passed as createPresenter's first argument.
   */
  private Provider<ExploreContentContract.ContentView> presenterProvider;

  private Provider<ExploreContentContract.Coordinator> dataSourceProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  private Provider<Navigator> routerProvider;

  public ExploreContentPresenterFactory(
      Provider<ExploreContentContract.ContentView> presenterProvider,
      Provider<ExploreContentContract.Coordinator> dataSourceProvider,
      Provider<ContributionsSheetInteractor> analyticsProvider,
      Provider<Navigator> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call builds a Presenter from the providers' current values; nothing is cached here.
   */
  @Override
  public ExploreContentContract.Presenter get() {
    return createPresenter(presenterProvider.get(), dataSourceProvider.get(), analyticsProvider.get(), routerProvider.get());
  }

  public static ExploreContentContract.Presenter createPresenter(
      ExploreContentContract.ContentView presenter, ExploreContentContract.Coordinator dataSource,
      ContributionsSheetInteractor analytics, Navigator router) {
    // A null result from the factory becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ExploreContentFactory.createPresenter(presenter, dataSource, analytics, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
