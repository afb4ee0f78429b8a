/*
 * Supplies the TeamsContract.TeamsPresenter for the teams screen by combining a view, a
 * coordinator and a Navigator taken from three providers. Every get call resolves all three and
 * passes them to TeamsPresenterFactory.createPresenter. Nothing is cached in this factory.
 */
package com.daltelin.competition.teams.view;

import com.daltelin.di.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionTeamsModule_ProvideViewFactory implements Factory<TeamsContract.TeamsPresenter> {
  private Provider<TeamsContract.TeamsView> viewProvider;

  private Provider<TeamsContract.TeamsCoordinator> presenterProvider;

  private Provider<Navigator> analyticsProvider;

  public CompetitionTeamsModule_ProvideViewFactory(
      Provider<TeamsContract.TeamsView> viewProvider,
      Provider<TeamsContract.TeamsCoordinator> presenterProvider,
      Provider<Navigator> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TeamsContract.TeamsPresenter get() {
    return createView();
  }

  public TeamsContract.TeamsPresenter createView() {
    // All three providers are queried on each call, in the order view, coordinator, Navigator.
    return createView(viewProvider.get(), presenterProvider.get(), analyticsProvider.get());
  }

  public static TeamsContract.TeamsPresenter createView(
      TeamsContract.TeamsView view,
      TeamsContract.TeamsCoordinator presenter,
      Navigator analytics
      ) {
    // A null result from createPresenter throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(TeamsPresenterFactory.createPresenter(view,presenter,analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
