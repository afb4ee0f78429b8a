/*
 * Shows the match comments in a RecyclerView as one header row followed by comment rows. Each
 * row's view type is the layout resource it needs, so getItemViewType, createItemViewHolder and
 * bindItemViewHolder all branch on the same value. Whole-list changes go through updateItems,
 * which diffs against CommentsDiffCallback. A single liked or unliked comment goes through
 * updateComment instead.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchCommentViewHolderBinding;
import com.daltelin.daltelin.databinding.MatchCommentsHeaderViewHolderBinding;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;

import java.util.ArrayList;

class CommentsAdapter extends RecyclerView.Adapter {

  private final CommentActionListener listener;
  private final CommentsHeaderViewHolder.CommentsHeaderListener headerListener;
  /**
   * updateItems replaces this list. updateComment writes into it in place, and that is the same
   * list object the caller passed in.
   */
  private ArrayList<CommentsListItem> items;

  CommentsAdapter(ArrayList<CommentsListItem> items,
      final CommentActionListener listener,
      final CommentsHeaderViewHolder.CommentsHeaderListener headerListener) {

    this.listener = listener;
    this.headerListener = headerListener;
    this.items = items;
  }

  public void updateItems(ArrayList<CommentsListItem> newItems) {

    // The diff runs before the field is swapped, so it sees both the old and the new list.
    final DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new CommentsDiffCallback(this.items, newItems));

    diffResult.dispatchUpdatesTo(this);

    this.items = newItems;
  }

  @Override
  public CommentsBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItemViewHolder((CommentsBaseViewHolder) holder, position);
  }

  public CommentsBaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

    // Any type other than the header, including the -1 fallback, gets a comment row.
    if (viewType == R.layout.match_comments_header_vh) {
      final MatchCommentsHeaderViewHolderBinding binding = MatchCommentsHeaderViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new CommentsHeaderViewHolder(binding, headerListener);

    } else {
      final MatchCommentViewHolderBinding binding = MatchCommentViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new MatchCommentViewHolder(binding, listener);
    }
  }

  public void bindItemViewHolder(final CommentsBaseViewHolder holder, int position) {

    // The cast must match the item: a header row expects a CommentsHeader at that position, and
    // any other row expects a MatchCommentUIM.
    if (holder.getItemViewType() == R.layout.match_comments_header_vh) {
      ((CommentsHeaderViewHolder) holder).bind((CommentsHeader) items.get(position));
    } else {
      ((MatchCommentViewHolder) holder).bind((MatchCommentUIM) items.get(position));
    }
  }

  @Override
  public int getItemViewType(int position) {

    CommentsListItem item = items.get(position);

    if (item.isHeader()) {
      return R.layout.match_comments_header_vh;
    } else if (item.isComment()) {
      return R.layout.match_comment_vh;
    }

    //Shouldn't reach here
    return -1;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  void updateComment(final int position, final MatchCommentUIM comment) {

    // position counts the header row, so the first comment is at position 1. Only that one row
    // rebinds.
    items.set(position, comment);
    notifyItemChanged(position);
  }
}
