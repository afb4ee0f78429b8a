/*
 * Writes a presenter directly into LoadingButtonView's presenter field;
 * DaggerLoadingButtonComponent calls it during inject.
 */
package com.daltelin.loadingbutton;

public final class LoadingButtonViewInjector {
  public static void injectPresenter(LoadingButtonView instance, LoadingButtonContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
