package com.daltelin.home.feed.view.list.messages;

/**
 * Writes the presenter straight into the view's presenter field, without checking either argument
 * for null.
 */
public final class PartnerMessageViewInjector {
  public static void injectPresenter(HomeFeedPartnerMessageView instance,
      HomeFeedPartnerMessageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
