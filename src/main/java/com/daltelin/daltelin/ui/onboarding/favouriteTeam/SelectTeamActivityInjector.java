/*
 * Puts the presenter into the activity's package-private field, casting from Object.
 */
package com.daltelin.daltelin.ui.onboarding.favouriteTeam;

public final class SelectTeamActivityInjector {
  public static void injectPresenter(SelectTeamActivity instance, Object presenter) {
    instance.presenter = (SelectTeamContract.SelectTeamPresenterActions) presenter;
  }
}
