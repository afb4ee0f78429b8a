package com.daltelin.home.feed.view.list.matches.popular;

/**
 * Assigns the given presenter to a PopularMatchesView's presenter field, overwriting any earlier
 * one.
 */
public final class PopularMatchesMembersInjector {
  public static void injectPresenter(PopularMatchesView instance, PopularMatchesContract.ContractPresenter presenter) {
    instance.presenter = presenter;
  }
}
