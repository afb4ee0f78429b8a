/*
 * Dagger factory that builds the players presenter from a view, a players coordinator, analytics
 * and a navigator, through ExplorePlayersFactory.createPresenter.
 */
package com.daltelin.explore.players.view;

import com.daltelin.analytics.ContributionsSheetInteractor;
import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<ExplorePlayersContract2.PresenterActions> {
  private Provider<ExplorePlayersContract2.ExplorePlayersView> viewProvider;

  private Provider<ExplorePlayersContract2.PlayersCoordinator> repositoryProvider;

  private Provider<ContributionsSheetInteractor> analyticsProvider;

  private Provider<Navigator> navigatorProvider;

  @Override
  public ExplorePlayersContract2.PresenterActions get() {
    return providePresenter();
  }

  /**
   * Reads one value from each of the four providers on every call and passes them to the static
   * overload.
   */
  public ExplorePlayersContract2.PresenterActions providePresenter() {
    return providePresenter(viewProvider.get(), repositoryProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }

  public static ExplorePlayersContract2.PresenterActions providePresenter(ExplorePlayersContract2.ExplorePlayersView view,
      ExplorePlayersContract2.PlayersCoordinator repository, ContributionsSheetInteractor analytics, Navigator navigator) {
    // Navigator is passed before analytics here, the reverse of this method's parameter order; a
    // null result throws with the given message.
    return Preconditions.checkNotNull(ExplorePlayersFactory.createPresenter(view, repository, navigator, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
