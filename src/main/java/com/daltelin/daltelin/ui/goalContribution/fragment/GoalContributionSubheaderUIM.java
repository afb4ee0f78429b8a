/*
 * A subheader row identified only by its title string resource. Two subheaders with the same title
 * are equal and hash alike, which the diff callback relies on when matching and comparing rows.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

final class GoalContributionSubheaderUIM extends GoalContributionSubheader {

    private final int titleResId;

    GoalContributionSubheaderUIM(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public String toString() {
        return "GoalContributionSubheaderUIM{"
                + "subheaderStringResId=" + titleResId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GoalContributionSubheader) {
            GoalContributionSubheader that = (GoalContributionSubheader) o;
            return (this.titleResId == that.getTitleResId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // The hash is 1000003 XOR the resource id, consistent with equals.
        h ^= titleResId;
        return h;
    }
}
