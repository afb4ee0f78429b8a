/*
 * Common base type for the header and comment holders, so the adapter can return either one.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class CommentsBaseViewHolder extends RecyclerView.ViewHolder {

  CommentsBaseViewHolder(View root) {
    super(root);
  }
}
