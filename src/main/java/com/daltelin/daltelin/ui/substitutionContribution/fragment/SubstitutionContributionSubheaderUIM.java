/*
 * Subheader row identified only by its title string resource. Equality against any SubheaderItem
 * compares that id, matching how the diff callback identifies subheaders. So two headers with the
 * same title count as the same row with unchanged content.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

final class SubstitutionContributionSubheaderUIM extends SubheaderItem {
    private final int subheaderStringResId;

    SubstitutionContributionSubheaderUIM(int resId) {
        subheaderStringResId = resId;
    }

    @Override
    public int getTitleResId() {
        return subheaderStringResId;
    }

    @Override
    public String toString() {
        return "SubstitutionContributionSubheaderUIM{subheaderStringResId=" + subheaderStringResId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubheaderItem) {
            SubheaderItem that = (SubheaderItem) o;
            return subheaderStringResId == that.getTitleResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return subheaderStringResId ^ 1000003;
    }
}
