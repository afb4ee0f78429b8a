package com.daltelin.home.feed.view.list.videos.popular;

/**
 * Writes the presenter straight into the view's presenter field, without checking either argument
 * for null.
 */
public final class PopularVideosViewInjector {
  public static void injectPresenter(PopularVideosView instance, PopularVideosContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
