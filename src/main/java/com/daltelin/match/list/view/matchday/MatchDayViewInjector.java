/*
 * Writes a presenter directly into MatchDayFragment's presenter field for injection.
 */
package com.daltelin.match.list.view.matchday;

public final class MatchDayViewInjector {
  public static void injectPresenter(MatchDayFragment instance, MatchDayContract2.Presenter presenter) {
    instance.presenter = presenter;
  }
}
