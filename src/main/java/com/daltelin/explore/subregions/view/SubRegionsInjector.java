/*
 * Sets the fragment's presenter field directly to the given presenter.
 */
package com.daltelin.explore.subregions.view;

public final class SubRegionsInjector {
  public static void injectPresenter(ExploreSubRegionsFragment instance,
      ExploreSubRegionsContract.SubRegionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
