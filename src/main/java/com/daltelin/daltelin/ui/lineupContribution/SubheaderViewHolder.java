/*
 * Shows one subheader row; each bind wraps the item in a fresh view model and runs pending
 * bindings, so the label updates at once rather than on the next frame.
 */
package com.daltelin.daltelin.ui.lineupContribution;

import com.daltelin.daltelin.databinding.LineupContributionSubheaderBinding;

class SubheaderViewHolder extends LineupBaseViewHolder {

	private final LineupContributionSubheaderBinding binding;

	SubheaderViewHolder(LineupContributionSubheaderBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public void bind(LineupSubheaderItem item) {
		binding.setContribution(new LineupSubheaderViewModel(itemView.getContext(), item));
		binding.executePendingBindings();
	}
}
