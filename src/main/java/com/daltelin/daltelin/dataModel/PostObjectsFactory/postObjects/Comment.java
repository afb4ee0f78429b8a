/*
 * Carries a comment's message, comment type and discussion id, fixed at construction because no
 * setters exist; CommentSerializer reads these getters to build the posted JSON.
 */
package com.daltelin.daltelin.dataModel.PostObjectsFactory.postObjects;

import android.support.annotation.NonNull;

public class Comment {

  private String message;
  private String commentType;
  private int discussionId;

  public Comment(@NonNull String message, @NonNull String commentType, int discussionId) {
    this.message = message;
    this.commentType = commentType;
    this.discussionId = discussionId;
  }

  public String getMessage() {
    return message;
  }

  public String getCommentType() {
    return commentType;
  }

  public int getDiscussionId() {
    return discussionId;
  }

  /**
   * Returns the constant "comment"; the serializer writes that literal itself instead of calling
   * this.
   */
  public String getType() {
    return "comment";
  }
}
