/*
 * View holder for a subheader row; each bind gives the layout a text wrapper built from the row's
 * title resource and the view's Context.
 */
package com.daltelin.daltelin.ui.cardContribution;

import com.daltelin.daltelin.databinding.CardContributionSubheaderBinding;

class ReplyActionsMenu extends CardContributionViewHolder {

    private final CardContributionSubheaderBinding binding;

    ReplyActionsMenu(CardContributionSubheaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(SubheaderItem subheader) {
        binding.setViewModel(new CardContributionSubheaderText(binding.getRoot().getContext(), subheader));
    }
}
