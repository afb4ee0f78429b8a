/*
 * Writes the presenter straight into the header's package-private field; the header must already
 * exist.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

public final class CardDiscussionPresenterBinder {
  public static void injectPresenter(
      CardDiscussionHeader instance, CardDiscussionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
