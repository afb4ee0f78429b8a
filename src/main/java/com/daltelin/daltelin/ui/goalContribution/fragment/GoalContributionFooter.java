/*
 * A marker item with no data, appended after the last player row.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

public class GoalContributionFooter extends GoalContributionItem {

    public static GoalContributionFooter create() {
        return new GoalContributionFooter();
    }

}
