/*
 * Sets a MatchView's presenter field directly, replacing any presenter it held before.
 */
package com.daltelin.home.feed.view.list.matches.match;

public final class MatchViewMembersInjector {
  public static void injectPresenter(MatchView instance, MatchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
