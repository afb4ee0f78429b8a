/*
 * Binds a ContributionSubheader into a subheader row by wrapping it in a
 * ContributionSubheaderLabel. The label uses the context of the row's root view to look up its
 * string.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.content.Context;

import com.daltelin.daltelin.databinding.PenaltyContributionSubheaderBinding;

class SubheaderViewHolder extends ContributionViewHolder {

    private final PenaltyContributionSubheaderBinding binding;
    private final Context context;

    SubheaderViewHolder(final PenaltyContributionSubheaderBinding binding) {
        super(binding.getRoot());
        context = binding.getRoot().getContext();
        this.binding = binding;
    }

    public void bind(final ContributionSubheader subheader) {
        binding.setSubheader(new ContributionSubheaderLabel(context, subheader));
    }
}
