package com.daltelin.daltelin.ui.penaltyContribution;

import com.daltelin.daltelin.R;

/**
 * There are only three subheaders. The diff treats subheaders with the same title resource as one
 * row.
 */
public abstract class ContributionSubheader extends CardContributionItem {
    public abstract int getTitleResId();

    static ContributionSubheader startingSubheader() {
        return new ContributionSubheaderImpl(R.string.penalty_contribution_subheader_starting);
    }

    static ContributionSubheader benchSubheader() {
        return new ContributionSubheaderImpl(R.string.penalty_contribution_subheader_bench);
    }

    static ContributionSubheader squadSubheader() {
        return new ContributionSubheaderImpl(R.string.penalty_contribution_subheader_squad);
    }
}
