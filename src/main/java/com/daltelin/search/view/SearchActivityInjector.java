/*
 * Writes the given presenter straight into the activity's presenter field, with no null check.
 */
package com.daltelin.search.view;

public final class SearchActivityInjector {
  public static void injectComponent(SearchActivity target, SearchContract.Presenter component) {
    target.presenter = component;
  }
}
