package com.daltelin.daltelin.ui.cardContribution;

import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionsSheetContract;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionsSheetInteractor;
import com.daltelin.daltelin.ui.cardContribution.CardContributionContract.ContributionsSheetViewComponent;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new presenter on every get(). The view provider must yield a CardContributionActivity,
 * because providePresenter casts it.
 */
@SuppressWarnings("all")
public final class CardContributionPresenterFactory
    implements Factory<ContributionsSheetViewComponent> {

  private Provider<ContributionsSheetContract> viewProvider;

  private Provider<ContributionsSheetInteractor> interactorProvider;

  @Override
  public ContributionsSheetViewComponent get() {
    return createPresenter();
  }

  public ContributionsSheetViewComponent createPresenter() {
    return newInstance(
        viewProvider.get(),
        interactorProvider.get());
  }

  public static ContributionsSheetViewComponent newInstance(
      ContributionsSheetContract view, ContributionsSheetInteractor interactor) {
    return Preconditions.checkNotNull(
        CardContributionModule.providePresenter(view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
