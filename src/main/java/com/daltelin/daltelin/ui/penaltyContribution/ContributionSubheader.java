/*
 * Row type for a section heading, identified only by its title string resource. Its three
 * factories build the starting, bench and squad headings that PenaltyContributionList inserts.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import com.daltelin.daltelin.R;

public abstract class ContributionSubheader extends PenaltyContributionItem {
    public abstract int getTitleResId();

    /**
     * Each call returns a new instance, but ContributionDiffCallback still pairs headings by title
     * resource.
     */
    static ContributionSubheader startingSubheader() {
        return new PenaltyContributionSubheaderUIM(R.string.penalty_contribution_subheader_starting);
    }

    static ContributionSubheader benchSubheader() {
        return new PenaltyContributionSubheaderUIM(R.string.penalty_contribution_subheader_bench);
    }

    static ContributionSubheader squadSubheader() {
        return new PenaltyContributionSubheaderUIM(R.string.penalty_contribution_subheader_squad);
    }
}
