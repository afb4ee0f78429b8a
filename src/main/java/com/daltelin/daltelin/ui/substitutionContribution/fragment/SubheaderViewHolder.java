/*
 * Holds the data-binding layout for one subheader row and, on each bind, pairs the header with the
 * row's Context so the layout can show resolved text.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import android.content.Context;

import com.daltelin.daltelin.databinding.SubstitutionContributionSubheaderVhBinding;

class SubheaderViewHolder extends SubstitutionContributionViewHolder {
    /**
     * Reads itemView, which super() has already set from the binding root before field
     * initializers run.
     */
    private final Context context = itemView.getContext();

    private final SubstitutionContributionSubheaderVhBinding binding;

    SubheaderViewHolder(SubstitutionContributionSubheaderVhBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(SubheaderItem header) {
        binding.setItem(new SubstitutionSubheaderItem(context, header));
    }
}
