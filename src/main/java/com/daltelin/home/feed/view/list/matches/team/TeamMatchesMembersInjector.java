/*
 * Stores the presenter directly in a TeamMatchesView's presenter field, replacing any earlier one.
 */
package com.daltelin.home.feed.view.list.matches.team;

public final class TeamMatchesMembersInjector {
  public static void injectPresenter(TeamMatchesView instance, TeamMatchesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
