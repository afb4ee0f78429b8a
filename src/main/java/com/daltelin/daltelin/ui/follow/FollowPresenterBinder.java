/*
 * Writes the presenter into the fragment's package-private field, which must happen before
 * onCreateView runs.
 */
package com.daltelin.daltelin.ui.follow;

public final class FollowPresenterBinder {
  public static void injectPresenter(FollowCompetitionActions instance,
      com.daltelin.daltelin.ui.follow.FollowContract.FollowPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
