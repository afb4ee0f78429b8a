/*
 * Dagger factory that builds a CompetitionScorersContract.ScorersPresenter from a scorers view, a
 * scorers coordinator and a Navigator. Each value is taken from its provider on every get and
 * passed to ScorersFactory.createPresenter.
 */
package com.daltelin.competition.stats.view;

import com.daltelin.di.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsViewFactory implements Factory<CompetitionScorersContract.ScorersPresenter> {
  private Provider<CompetitionScorersContract.ScorersView> viewHolderProvider;

  private Provider<CompetitionScorersContract.ScorersCoordinator> fragmentProvider;

  private Provider<Navigator> analyticsProvider;

  @Override
  public CompetitionScorersContract.ScorersPresenter get() {
    return createView();
  }

  public CompetitionScorersContract.ScorersPresenter createView() {
    // The argument order is view, coordinator, navigator, matching provideView.
    return provideView(viewHolderProvider.get(), fragmentProvider.get(), analyticsProvider.get());
  }

  public static CompetitionScorersContract.ScorersPresenter provideView(CompetitionScorersContract.ScorersView viewHolder,
      CompetitionScorersContract.ScorersCoordinator fragment, Navigator analytics) {
    // A null result from ScorersFactory becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ScorersFactory.createPresenter(viewHolder, fragment, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
