/*
 * Immutable subheader row that carries only a string resource id for its title. It is equal to any
 * ContributionSubheader with the same title id, and its hash is 1000003 ^ titleResId.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

final class PenaltyContributionSubheaderUIM extends ContributionSubheader {

    private final int titleResId;

    PenaltyContributionSubheaderUIM(int subheaderStringResId) {
        this.titleResId = subheaderStringResId;
    }

    @Override
    public int getTitleResId() {
        return titleResId;
    }

    @Override
    public String toString() {
        return "PenaltyContributionSubheaderUIM{subheaderStringResId=" + titleResId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContributionSubheader) {
            ContributionSubheader that = (ContributionSubheader) o;
            // Only the title id is compared, so two subheaders with the same title are equal even
            // when they are different objects.
            return titleResId == that.getTitleResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= titleResId;
        return h;
    }
}
