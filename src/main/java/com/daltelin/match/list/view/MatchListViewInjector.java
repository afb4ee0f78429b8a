/*
 * Writes a presenter directly into MatchListFragment's presenter field for injection.
 */
package com.daltelin.match.list.view;

public final class MatchListViewInjector {
  public static void injectPresenter(MatchListFragment instance,
      MatchListContract2.Presenter presenter) {
    instance.presenter = presenter;
  }
}
