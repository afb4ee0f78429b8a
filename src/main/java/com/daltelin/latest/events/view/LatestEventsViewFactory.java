package com.daltelin.latest.events.view;

import com.daltelin.analytics.AnalyticsTracker;
import com.daltelin.di.Navigator;

/**
 * Builds the EventsPresenter through LatestEventsModule.createPresenter from the view, the
 * EventsInteractor, a Navigator and an AnalyticsTracker.
 */
public final class LatestEventsViewFactory implements b.b.c_2 {
  private javax.a.a_2<LatestEventsContract.EventsView> contractProvider;

  private javax.a.a_2<LatestEventsContract.EventsInteractor> presenterProvider;

  private javax.a.a_2<Navigator> dataProvider;

  private javax.a.a_2<AnalyticsTracker> analyticsProvider;

  @Override
  public Object b() {
    return get();
  }

  public LatestEventsContract.EventsPresenter get() {
    return provideView(contractProvider.b(), presenterProvider.b(), dataProvider.b(), analyticsProvider.b());
  }

  public static LatestEventsContract.EventsPresenter provideView(LatestEventsContract.EventsView view, LatestEventsContract.EventsInteractor coordinator, Navigator navigator, AnalyticsTracker analytics) {
    return b.b.g_2.a(LatestEventsModule.createPresenter(view, coordinator, navigator, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }

}
