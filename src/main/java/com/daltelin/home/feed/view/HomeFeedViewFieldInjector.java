/*
 * Sets the presenter field of a HomeFeedView directly while the view is being injected.
 */
package com.daltelin.home.feed.view;

public final class HomeFeedViewFieldInjector {
  public static void injectPresenter(HomeFeedView instance, HomeFeedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
