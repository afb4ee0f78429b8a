/*
 * Assigns a presenter to the header's package-private field; the generated component calls this
 * during injection.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

public final class CommentsDiscussionHeaderInjector {

  public static void injectPresenter(CommentsDiscussionHeader commentsHeader, CommentsDiscussionContract.Presenter presenter) {
    commentsHeader.presenter = presenter;
  }

}
