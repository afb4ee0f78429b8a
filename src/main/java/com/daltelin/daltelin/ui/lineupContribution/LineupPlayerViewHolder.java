/*
 * Binds one player row and reports taps on it. The click handler reads the item stored by the
 * latest bind, so the reported id follows the holder as it is recycled.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import android.view.View;

import com.daltelin.daltelin.databinding.LineupContributionPlayerBinding;

public class LineupPlayerViewHolder extends LineupBaseViewHolder {

	private final LineupContributionPlayerBinding binding;
	private LineupPlayerItem item;
	private final OnPlayerClickListener listener;

	public interface OnPlayerClickListener {
		void onPlayerClick(int playerId);
	}
	
	LineupPlayerViewHolder(LineupContributionPlayerBinding binding, OnPlayerClickListener listener) {
		super(binding.getRoot());
		this.binding = binding;
		// Set once per holder; because the handler reads the item at click time, bind must have
		// run before any click arrives.
		this.binding.setListener(new PlayerClickHandler());
		this.listener = listener;
	}

    public void bind(LineupPlayerItem item) {
		this.item = item;
        binding.setPlayer(new LineupPlayerViewModel(itemView.getContext(), item));
		binding.executePendingBindings();
    }

	public class PlayerClickHandler {

		public void onClick(View view) {
			listener.onPlayerClick(item.getId());
		}
	}

}
