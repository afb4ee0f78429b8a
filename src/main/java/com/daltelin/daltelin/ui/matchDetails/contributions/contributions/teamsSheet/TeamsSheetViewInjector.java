/*
 * Assigns the injected presenter to TeamsSheetView's package-visible field, which is why that
 * field is not private.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet;

public final class TeamsSheetViewInjector {
  public static void injectPresenter(TeamsSheetView instance, TeamsSheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
