/*
 * Casts the given object to the card presenter contract and assigns it to the activity.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public final class CardDiscussionActivityInjector {
  public static void injectPresenter(CardDiscussionActivity activity, Object presenter) {
    activity.presenter = ((CardDiscussionContract.CardPresenter) presenter);
  }
}
