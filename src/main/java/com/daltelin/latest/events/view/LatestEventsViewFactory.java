/*
 * Builds a LatestEventsContract.EventsPresenter by resolving four providers. It hands the view,
 * the interactor, a Navigator and a ContributionsSheetInteractor to
 * LatestEventsModule.createPresenter.
 */
package com.daltelin.latest.events.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LatestEventsViewFactory implements Factory<LatestEventsContract.EventsPresenter> {
  private Provider<LatestEventsContract.EventsView> contractProvider;

  /**
   * Supplies the EventsInteractor that provideView passes on as its coordinator argument.
   */
  private Provider<LatestEventsContract.EventsInteractor> presenterProvider;

  private Provider<Navigator> dataProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  @Override
  public LatestEventsContract.EventsPresenter get() {
    return provideView(contractProvider.get(), presenterProvider.get(), dataProvider.get(), analyticsProvider.get());
  }

  public static LatestEventsContract.EventsPresenter provideView(LatestEventsContract.EventsView view, LatestEventsContract.EventsInteractor coordinator, Navigator navigator, ContributionsSheetInteractor analytics) {
    // A null result from createPresenter becomes a NullPointerException here.
    return Preconditions.checkNotNull(LatestEventsModule.createPresenter(view, coordinator, navigator, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

}
