/*
 * Sets the activity's presenter field, casting the Object argument to
 * PenaltyDiscussionPresenterContract; any other type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public final class PenaltyDiscussionMembersInjector {
  public static void injectPresenter(
      PenaltyDiscussionActivity instance,
      Object presenter) {
    instance.presenter = (PenaltyDiscussionContract.PenaltyDiscussionPresenterContract) presenter;
  }
}
