/*
 * Header row holder with three clickable texts that forward to a CommentsHeaderListener. Its bind
 * step feeds the header's chip styling into the layout binding.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.view.View;

import com.daltelin.daltelin.databinding.MatchCommentsHeaderViewHolderBinding;

public class CommentsHeaderViewHolder extends CommentsBaseViewHolder {

  private final CommentsHeaderListener listener;
  private final MatchCommentsHeaderViewHolderBinding binding;

  CommentsHeaderViewHolder(MatchCommentsHeaderViewHolderBinding binding,
      CommentsHeaderListener listener) {
    super(binding.getRoot());
    this.binding = binding;
    this.listener = listener;

    // The title asks for older comments, the subtitle for newer ones and the action text for top
    // ones. These listeners are set once here and survive rebinding.
    binding.titleText.setOnClickListener(this::onOlderClicked);
    binding.subtitleText.setOnClickListener(this::onNewerClicked);
    binding.actionText.setOnClickListener(this::onTopClicked);
  }

  private void onOlderClicked(final View view) {
    listener.onOlderClick();
  }

  private void onNewerClicked(final View view) {
    listener.onNewerClick();
  }

  private void onTopClicked(final View view) {
    listener.onTopClick();
  }

  public void bind(CommentsHeader header) {

    binding.setViewModel(new CommentsHeaderStyler(itemView.getContext(), header));
    // Applies the new styling now rather than on the next frame, so a recycled row does not
    // briefly show the previous header's chips.
    binding.executePendingBindings();
  }

  public interface CommentsHeaderListener {

    void onNewerClick();

    void onTopClick();

    void onOlderClick();
  }
}
