/*
 * Shows a list of discussion replies in a RecyclerView, inflating a ReplyViewHolder for each row
 * from the ReplyViewHolderBinding layout and binding each DiscussionReply together with the shared
 * ReplyActionListener. The list can be replaced whole through setReplies or changed one row at a
 * time through updateReply, and both paths notify RecyclerView so that it rebinds the affected
 * rows.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.ReplyViewHolderBinding;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.matchDetails.comments.ReplyActionListener;
import com.daltelin.daltelin.ui.matchDetails.replies.ReplyViewHolder;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so the overridden callbacks take the base ViewHolder type.
 * onBindViewHolder therefore casts to ReplyViewHolder, which holds because onCreateViewHolder only
 * ever creates ReplyViewHolder instances.
 */
public class DiscussionRepliesAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the caller's list reference rather than a copy. A null list makes getItemCount throw
     * NullPointerException.
     */
    private ArrayList<DiscussionReply> replies;

    private final ReplyActionListener commentsHelper;

    public DiscussionRepliesAdapter(ArrayList<DiscussionReply> replies, ReplyActionListener commentsHelper) {
        this.replies = replies;
        this.commentsHelper = commentsHelper;
    }

    public void setReplies(final ArrayList<DiscussionReply> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReplyViewHolder(parent, viewType);
    }

    public ReplyViewHolder createReplyViewHolder(ViewGroup parent, int viewType) {
        final ReplyViewHolderBinding view = ReplyViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindReplyViewHolder((ReplyViewHolder) holder, position);
    }

    public void bindReplyViewHolder(ReplyViewHolder holder, int position) {
        final DiscussionReply comment = replies.get(position);
        holder.bind(comment, commentsHelper);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    /**
     * The position must lie in 0..size-1, or ArrayList.set throws IndexOutOfBoundsException. Only
     * that one row is redrawn.
     */
    public void updateReply(final int replyPosition, final DiscussionReply discussionReply) {
        replies.set(replyPosition, discussionReply);
        notifyItemChanged(replyPosition);
    }
}
