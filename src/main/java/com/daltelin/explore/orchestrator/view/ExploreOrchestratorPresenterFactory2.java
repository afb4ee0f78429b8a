/*
 * Supplies the orchestrator presenter. get() reads the view and the contributions analytics from
 * its two providers and passes them to createRouter, which delegates to
 * ExploreOrchestratorPresenterFactory.createPresenter.
 */
package com.daltelin.explore.orchestrator.view;

import com.daltelin.analytics.ContributionsSheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ExploreOrchestratorPresenterFactory2 implements Factory<ExploreOrchestratorContract.ExploreOrchestratorPresenterContract> {
  private Provider<ExploreOrchestratorContract.ExploreOrchestratorView> routerProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  @Override
  public ExploreOrchestratorContract.ExploreOrchestratorPresenterContract get() {
    return createRouter(routerProvider.get(), analyticsProvider.get());
  }

  public static ExploreOrchestratorContract.ExploreOrchestratorPresenterContract createRouter(
      ExploreOrchestratorContract.ExploreOrchestratorView router, ContributionsSheetInteractor analytics) {
    // A null presenter from that factory surfaces here as a NullPointerException with this
    // message, never as a null return.
    return Preconditions.checkNotNull(ExploreOrchestratorPresenterFactory.createPresenter(router, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
