/*
 * Supplies the sheet presenter through Dagger. get takes an interactor from its provider and asks
 * the module for a presenter. The static providePresenter lets a component call the module
 * directly. A null result fails with the given message instead of being returned.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerContributionCoordinator_Factory
    implements Factory<ContributionsSheetContract.PlayerContributionCoordinator> {
  private ContributionsSheetModule module;

  private Provider<ContributionsSheetContract.Interactor> interactorProvider;

  public PlayerContributionCoordinator_Factory(
      ContributionsSheetModule module,
      Provider<ContributionsSheetContract.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContributionsSheetContract.PlayerContributionCoordinator get() {
    // Nothing is kept here, so each call builds a new presenter that registers itself with the
    // lifecycle again.
    return providePresenter(module, interactorProvider.get());
  }

  public static ContributionsSheetContract.PlayerContributionCoordinator providePresenter(
      ContributionsSheetModule module,
      ContributionsSheetContract.Interactor interactor) {
    return Preconditions.checkNotNull(
        module.providePresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
