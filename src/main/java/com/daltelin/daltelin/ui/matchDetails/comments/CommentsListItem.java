/*
 * Base type for adapter rows. isHeader and isComment test the runtime class, and a row may be
 * neither.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;

public class CommentsListItem {
  public boolean isHeader() {
    return this instanceof CommentsHeader;
  }

  public boolean isComment() {
    return this instanceof MatchCommentUIM;
  }
}
