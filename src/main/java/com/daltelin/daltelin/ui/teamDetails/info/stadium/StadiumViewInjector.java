/*
 * Stores a presenter in the view's package-visible field, casting the Object argument to
 * StadiumPresenter.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

public final class StadiumViewInjector {
  public static void injectPresenter(TeamDetailsInfoStadiumView instance,
      Object presenter) {
    instance.presenter = (StadiumContract.StadiumPresenter) presenter;
  }
}
