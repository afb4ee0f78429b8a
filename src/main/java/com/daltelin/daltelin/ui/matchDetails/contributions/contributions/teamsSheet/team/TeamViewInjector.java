/*
 * Casts the given presenter to TeamContract.Presenter and stores it in TeamView's package-visible
 * field; an object of the wrong type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions.teamsSheet.team;

public final class TeamViewInjector {
  public static void injectPresenter(TeamView instance, Object presenter) {
    instance.presenter = (TeamContract.Presenter) presenter;
  }
}
