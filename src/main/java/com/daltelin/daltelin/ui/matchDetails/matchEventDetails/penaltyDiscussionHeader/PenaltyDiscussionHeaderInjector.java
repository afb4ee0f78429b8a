/*
 * Writes a presenter straight into the header's package-private field, which works only because
 * this class shares the header's package.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

public final class PenaltyDiscussionHeaderInjector {
  public static void injectPresenter(PenaltyDiscussionHeader instance,
      PenaltyDiscussionContract.PenaltyDiscussionPresenter presenter) {
    instance.presenter = presenter;
  }
}
