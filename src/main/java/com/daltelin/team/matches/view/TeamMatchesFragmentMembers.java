/*
 * Sets a TeamMatchesFragment's presenter field to the given instance, null included, without
 * checks.
 */
package com.daltelin.team.matches.view;

public final class TeamMatchesFragmentMembers {

   public static void injectPresenter(TeamMatchesFragment fragment, TeamMatchesContract.TeamMatchesPresenterContract presenter) {
      fragment.presenter = presenter;
   }
}
