/*
 * Value object for a section heading row in the card contribution list. It holds the string
 * resource id of the title, and equality and hashing use that id.
 */
package com.daltelin.daltelin.ui.cardContribution;

final class CardContributionSubheaderUIM extends SubheaderItem {

    private final int subheaderStringResId;

    CardContributionSubheaderUIM(int subheaderStringResId) {
        this.subheaderStringResId = subheaderStringResId;
    }

    @Override
    public int getTitleResId() {
        return subheaderStringResId;
    }

    @Override
    public String toString() {
        return "CardContributionSubheaderUIM{subheaderStringResId=" + subheaderStringResId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any SubheaderItem with the same title id.
        if (o instanceof SubheaderItem) {
            SubheaderItem that = (SubheaderItem) o;
            return subheaderStringResId == that.getTitleResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // For a title id of 5, the hash is 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= subheaderStringResId;
        return h;
    }
}
