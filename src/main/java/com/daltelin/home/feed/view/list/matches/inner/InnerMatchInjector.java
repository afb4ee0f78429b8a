/*
 * Writes an InnerMatchContractPresenter into the presenter field of an InnerMatchView during
 * injection.
 */
package com.daltelin.home.feed.view.list.matches.inner;

public final class InnerMatchInjector {
  public static void injectController(InnerMatchView instance, InnerMatchContract.InnerMatchContractPresenter controller) {
    instance.presenter = controller;
  }
}
