package com.daltelin.explore.players.view;

import com.daltelin.analytics.AnalyticsTracker;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<ExplorePlayersMvp.PresenterActions> {
  private Provider<ExplorePlayersMvp.ExplorePlayersView> viewProvider;

  private Provider<ExplorePlayersMvp.PlayersCoordinator> repositoryProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<Navigator> navigatorProvider;

  @Override
  public ExplorePlayersMvp.PresenterActions get() {
    return providePresenter();
  }

  public ExplorePlayersMvp.PresenterActions providePresenter() {
    // No presenter is kept here; every call asks the four providers again.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }

  public static ExplorePlayersMvp.PresenterActions providePresenter(ExplorePlayersMvp.ExplorePlayersView view,
      ExplorePlayersMvp.PlayersCoordinator repository, AnalyticsTracker analytics, Navigator navigator) {
    // A null from createPresenter throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(ExplorePlayersFactory.createPresenter(view, repository, analytics, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
