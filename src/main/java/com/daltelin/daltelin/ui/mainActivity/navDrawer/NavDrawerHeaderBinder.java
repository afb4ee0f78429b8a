/*
 * Assigns a view's presenter field by casting the untyped argument; anything that is not a
 * presenter throws ClassCastException.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

public final class NavDrawerHeaderBinder {
  public static void injectPresenter(NavDrawerHeaderView instance, Object presenter) {
    instance.presenter = (NavDrawerHeaderContract.NavDrawerHeaderPresenterContract) presenter;
  }
}
