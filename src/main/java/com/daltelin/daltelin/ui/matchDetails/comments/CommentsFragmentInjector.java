/*
 * Sets the fragment's presenter field, casting the untyped object to CommentsPresenter.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

public final class CommentsFragmentInjector {
  public static void injectPresenter(MatchCommentsFragment instance, Object presenter) {
    instance.presenter = (CommentsPresenter) presenter;
  }
}
