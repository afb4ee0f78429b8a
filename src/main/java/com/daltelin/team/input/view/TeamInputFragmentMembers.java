/*
 * Sets a TeamInputFragment's presenter field to the given instance, null included, without checks.
 */
package com.daltelin.team.input.view;

public final class TeamInputFragmentMembers {

   public static void injectPresenter(TeamInputFragment fragment, TeamInputContract.Presenter presenter) {
      fragment.presenter = presenter;
   }
}
