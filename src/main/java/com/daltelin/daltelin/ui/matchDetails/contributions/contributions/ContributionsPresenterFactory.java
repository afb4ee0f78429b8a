/*
 * Dagger factory for the contributions Presenter. It takes an interactor from its provider and has
 * ContributionsModule.createPresenter build the presenter, rejecting a null result.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContributionsPresenterFactory implements Factory<ContributionsContract.Presenter> {
  private ContributionsModule contributionsModule;

  private Provider<ContributionsContract.Interactor> interactorProvider;

  @Override
  public ContributionsContract.Presenter get() {
    return getContributionsPresenter();
  }

  /**
   * Calls interactorProvider.get() on every request, so the presenter and its interactor are
   * obtained together each time.
   */
  public ContributionsContract.Presenter getContributionsPresenter() {
    return providePresenter(contributionsModule, interactorProvider.get());
  }

  public static ContributionsContract.Presenter providePresenter(ContributionsModule instance,
      ContributionsContract.Interactor interactor) {
    return Preconditions.checkNotNull(instance.createPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
