/*
 * Common base type for the follow list's view holders; it adds only a protected constructor.
 */
package com.daltelin.daltelin.ui.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FollowViewHolder extends RecyclerView.ViewHolder {

    protected FollowViewHolder(View itemView) {
        super(itemView);
    }
}
