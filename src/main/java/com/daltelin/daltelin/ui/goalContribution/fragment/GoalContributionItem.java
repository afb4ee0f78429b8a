/*
 * Base type for every row in the player list; its instanceof checks let the diff callback cast
 * rows safely.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

public class GoalContributionItem {

    public boolean isSubheader() {
        return this instanceof GoalContributionSubheader;
    }

    public boolean isPlayer() {
        return this instanceof GoalContributionPlayer;
    }

    public boolean isFooter() {
        return this instanceof GoalContributionFooter;
    }
}
