/*
 * Supplies matches presenters: get reads the view, the coordinator and the navigator from their
 * providers and passes them to CompetitionMatchesFactory.createPresenter. The static
 * providePresenter can also be called with the values directly, and it throws if the factory
 * returns null.
 */
package com.daltelin.competition.matches.view;

import com.daltelin.di.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesPresenterFactory implements Factory {
  private Provider<Navigator> analytics;

  private Provider<CompetitionMatchesContract.Coordinator> interactor;

  private Provider<CompetitionMatchesContract.View2> view;

  @Override
  public Object get() {
    return createPresenter();
  }

  public CompetitionMatchesContract.Presenter createPresenter() {
    // Each call reads the providers again, so every presenter is built from their current values.
    return providePresenter(view.get(), interactor.get(), analytics.get());
  }

  public static CompetitionMatchesContract.Presenter providePresenter(CompetitionMatchesContract.View2 view,
                                           CompetitionMatchesContract.Coordinator interactor, Navigator analytics) {
    return Preconditions.checkNotNull(CompetitionMatchesFactory.createPresenter(view, interactor, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
