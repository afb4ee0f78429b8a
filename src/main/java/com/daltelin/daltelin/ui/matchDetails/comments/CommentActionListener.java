/*
 * Callbacks a comment row uses to report what the user did: like or unlike at an adapter position,
 * report by comment id, open the discussion, or open the author's profile.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.widget.ImageView;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;

interface CommentActionListener {
  void toggleLike(MatchCommentUIM comment, int position);
  void showReportDialog(final int commentId);
  void openDiscussion(MatchCommentUIM comment);
  void openUserProfile(MatchCommentUser user, ImageView imageView);
}
