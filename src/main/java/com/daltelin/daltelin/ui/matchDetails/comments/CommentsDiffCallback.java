/*
 * Tells DiffUtil how the adapter's old and new row lists relate. Rows are the same item when they
 * are the same kind and, for comments, have the same id. Whether their contents changed is decided
 * by equals.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import androidx.recyclerview.widget.DiffUtil;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;

import java.util.ArrayList;

public class CommentsDiffCallback extends DiffUtil.Callback {

  private final ArrayList<CommentsListItem> newItems;
  private final ArrayList<CommentsListItem> oldItems;

  CommentsDiffCallback(ArrayList<CommentsListItem> oldItems, ArrayList<CommentsListItem> newItems) {
    this.oldItems = oldItems;
    this.newItems = newItems;
  }

  @Override
  public int getOldListSize() {
    return oldItems.size();
  }

  @Override
  public int getNewListSize() {
    return newItems.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    final CommentsListItem oldItem = oldItems.get(oldItemPosition);
    final CommentsListItem newItem = newItems.get(newItemPosition);
    return isSameItem(oldItem, newItem);
  }

  /**
   * Any two headers count as one item, so the header row is updated in place. Comments with ids 42
   * and 42 match; 42 and 43 do not.
   */
  private boolean isSameItem(CommentsListItem item1, CommentsListItem item2) {
    return (item1 instanceof CommentsHeader && item2 instanceof CommentsHeader) ||
        (item1 instanceof MatchCommentUIM
            && item2 instanceof MatchCommentUIM
            && ((MatchCommentUIM) item1).getId() == ((MatchCommentUIM) item2).getId());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    final CommentsListItem oldItem = oldItems.get(oldItemPosition);
    final CommentsListItem newItem = newItems.get(newItemPosition);

    // A changed row is rebound only when equals on the row objects reports a difference.
    return oldItem.equals(newItem);
  }
}
