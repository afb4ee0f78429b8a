/*
 * Writes a CompetitionMatchesContract.Presenter into the presenter field of a
 * CompetitionMatchesView during injection.
 */
package com.daltelin.home.feed.view.list.matches.competition;

public final class CompetitionMatchesInjector {
  public static void injectController(CompetitionMatchesView instance, CompetitionMatchesContract.Presenter controller) {
    instance.presenter = controller;
  }
}
