/*
 * Builds the screen's presenter for Dagger. On each get() it resolves the view and interactor
 * providers and passes them to CardContributionModule.providePresenter; a null result is rejected
 * by Preconditions.checkNotNull with the message below.
 */
package com.daltelin.daltelin.ui.cardContribution;

import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionView;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Interactor;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.Presenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class CardContributionPresenterFactory
    implements Factory<Presenter> {

  private Provider<ContributionView> viewProvider;

  private Provider<Interactor> interactorProvider;

  public CardContributionPresenterFactory(
      Provider<ContributionView> viewProvider,
      Provider<Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Presenter get() {
    return createPresenter();
  }

  /**
   * Each call resolves the interactor provider again, so whether presenters share an interactor
   * depends on how that provider is scoped.
   */
  public Presenter createPresenter() {
    return newInstance(
        viewProvider.get(),
        interactorProvider.get());
  }

  public static Presenter newInstance(
      ContributionView view, Interactor interactor) {
    return Preconditions.checkNotNull(
        CardContributionModule.providePresenter(view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
