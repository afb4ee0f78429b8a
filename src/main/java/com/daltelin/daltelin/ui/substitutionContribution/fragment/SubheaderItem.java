/*
 * Static factories build the subheader entries for the starting, bench and squad sections. Each
 * one passes a single string resource id to SubstitutionContributionSubheaderUIM, and callers read
 * getTitleResId to show a title.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import com.daltelin.daltelin.R;

public abstract class SubheaderItem extends SubstitutionContributionItemUIM {
    static SubheaderItem startingHeader() {
        return new SubstitutionContributionSubheaderUIM(R.string.substitution_contribution_subheader_starting);
    }

    static SubheaderItem benchHeader() {
        return new SubstitutionContributionSubheaderUIM(R.string.substitution_contribution_subheader_bench);
    }

    static SubheaderItem squadHeader() {
        return new SubstitutionContributionSubheaderUIM(R.string.substitution_contribution_subheader_squad);
    }


    /**
     * Returns a resource id rather than text, so SubstitutionSubheaderItem can resolve it against
     * a Context when the row is bound.
     */
    public abstract int getTitleResId();
}
