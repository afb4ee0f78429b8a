/*
 * Writes the coordinator into the view's package-private field, so it has to share the view's
 * package.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.contributionsSheet;

public final class ContributionsSheetView_MembersInjector {
  public static void injectCoordinator(
      ContributionsSheetView instance,
      ContributionsSheetContract.PlayerContributionCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
