/*
 * Assigns the given presenter straight into the fragment's presenter field.
 */
package com.daltelin.explore.teams.view;

public final class TeamsInjector {
  public static void injectPresenter(ExploreTeamsFragment instance,
      ExploreTeamsContract.ExploreTeamsPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
