/*
 * Sets the presenter on a PlayerDetailsActivity by writing its package-private field directly.
 */
package com.daltelin.daltelin.ui.playerDetails;

public final class PlayerDetailsActivityInjector {

  public static void injectPresenter(PlayerDetailsActivity instance, PlayerDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
