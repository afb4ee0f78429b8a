/*
 * Sets the presenter field of a CompetitionMatchesFragment directly, so that field must be
 * reachable from this package.
 */
package com.daltelin.competition.matches.view;

public final class CompetitionMatchesFragmentInjector {
  public static void injectPresenter(CompetitionMatchesFragment injectedFragment,
                                     CompetitionMatchesContract.Presenter presenter) {
    injectedFragment.presenter = presenter;
  }
}
