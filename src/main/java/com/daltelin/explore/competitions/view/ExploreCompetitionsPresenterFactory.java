package com.daltelin.explore.competitions.view;

import com.daltelin.analytics.AnalyticsTracker;
import com.daltelin.di.Navigator;

import javax.inject.Provider;

import com.daltelin.explore.competitions.view.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a presenter from the view, coordinator, navigator and analytics providers.
 */
public final class ExploreCompetitionsPresenterFactory implements Factory<ExploreCompetitionsContract.Presenter> {
  private Provider<ExploreCompetitionsContract.View> useCaseProvider;

  private Provider<ExploreCompetitionsContract.Coordinator> repositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  @Override
  public ExploreCompetitionsContract.Presenter get() {
    return createPresenter();
  }

  public ExploreCompetitionsContract.Presenter createPresenter() {
    // Each call asks all four providers and creates a new presenter.
    return providePresenter(useCaseProvider.get(), repositoryProvider.get(), navigatorProvider.get(), analyticsProvider.get());
  }

  public static ExploreCompetitionsContract.Presenter providePresenter(ExploreCompetitionsContract.View useCase, ExploreCompetitionsContract.Coordinator repository, Navigator navigator, AnalyticsTracker analytics) {
    // A null from the module becomes a NullPointerException with this message rather than an
    // injected null.
    return Preconditions.checkNotNull(ExploreCompetitionsModule.providePresenter(useCase, repository, navigator, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
