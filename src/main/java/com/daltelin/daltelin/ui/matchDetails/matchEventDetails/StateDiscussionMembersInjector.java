/*
 * Assigns the activity's presenter field, casting the Object argument to
 * StateDiscussionPresenterContract; any other type throws ClassCastException.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public final class StateDiscussionMembersInjector {
  public static void injectPresenter(
      StateDiscussionActivity instance,
      Object presenter) {
    instance.presenter = (StateDiscussionContract.StateDiscussionPresenterContract) presenter;
  }
}
