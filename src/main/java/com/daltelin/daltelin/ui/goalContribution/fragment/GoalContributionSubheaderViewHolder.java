/*
 * Shows one section title row. bind wraps the subheader, together with the row's own context, in a
 * GoalContributionSubheaderText and hands it to the binding. The binding reads the text through
 * getText.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import com.daltelin.daltelin.databinding.GoalContributionSubheaderBinding;

/**
 * {@link GoalContributionViewHolder} for player subheads.
 */
class GoalContributionSubheaderViewHolder extends GoalContributionViewHolder {
    private final GoalContributionSubheaderBinding binding;

    GoalContributionSubheaderViewHolder(final GoalContributionSubheaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public void bind(final GoalContributionSubheader subheader) {
        binding.setSubheader(new GoalContributionSubheaderText(binding.getRoot().getContext(), subheader));
    }
}
