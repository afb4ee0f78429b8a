package com.daltelin.daltelin.ui.teamDetails;

import com.daltelin.analytics.ContributionsSheetInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Same shape as the interactor factory. Each get() reads all three providers again and builds a
 * fresh presenter, and a null result from the module is rejected by checkNotNull with a
 * NullPointerException.
 */
public final class TeamDetailsModule_ProvidePresenterFactory implements Factory<ContributionsSheetContract.PlayerContributionCoordinator> {
  private Provider<ContributionsSheetContract.View2> viewProvider;

  private Provider<ContributionsSheetContract.Interactor> interactorProvider;

  private Provider<ContributionsSheetInteractor> analyticsTrackerProvider;

  @Override 
  public ContributionsSheetContract.PlayerContributionCoordinator get() {
    return providePresenter(viewProvider.get(), interactorProvider.get(), analyticsTrackerProvider.get());
  }

  public static ContributionsSheetContract.PlayerContributionCoordinator providePresenter(
      ContributionsSheetContract.View2 view, ContributionsSheetContract.Interactor interactor, ContributionsSheetInteractor analyticsTracker) {
    return Preconditions.checkNotNull(
        TeamDetailsModule.providePresenter(view, interactor, analyticsTracker), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
