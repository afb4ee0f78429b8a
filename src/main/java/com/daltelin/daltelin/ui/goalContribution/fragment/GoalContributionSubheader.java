/*
 * Models a section title row in the goal contribution list. Each of the three factories wraps one
 * string resource in a GoalContributionSubheaderUIM. getTitleResId exposes that id so
 * GoalContributionSubheaderText can resolve it to text.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import com.daltelin.daltelin.R;

/**
 * Subtitle of a category of players.
 */
public abstract class GoalContributionSubheader extends GoalContributionItem {
    static GoalContributionSubheader createStartingSubheader() {
        return new GoalContributionSubheaderUIM(R.string.goal_contribution_subheader_starting);
    }

    static GoalContributionSubheader createBenchSubheader() {
        return new GoalContributionSubheaderUIM(R.string.goal_contribution_subheader_bench);
    }

    static GoalContributionSubheader createSquadSubheader() {
        return new GoalContributionSubheaderUIM(R.string.goal_contribution_subheader_squad);
    }

    public abstract int getTitleResId();
}
