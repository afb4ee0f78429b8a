/*
 * Sets the header's package-visible presenter field, casting the untyped argument to the presenter
 * interface.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

public final class GoalDiscussionHeaderBinder {
  public static void injectPresenter(GoalDiscussionHeader instance, Object presenter) {
    instance.presenter = (GoalDiscussionContract.GoalDiscussionPresenter) presenter;
  }
}
