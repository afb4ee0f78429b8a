/*
 * Immutable subheader row of the lineup list that holds one title string resource id. Equality and
 * the hash depend on that id alone.
 */
package com.daltelin.daltelin.ui.lineupContribution;

final class LineupContributionSubheaderValue extends LineupSubheaderItem {
    private final int titleResId;

    LineupContributionSubheaderValue(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    public int getLabelResId() {
        return titleResId;
    }

    @Override
    public String toString() {
        return "LineupContributionSubheaderUIM{"
                + "subheaderStringResId=" + titleResId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LineupSubheaderItem with the same label id counts as equal, whatever its class.
        if (o instanceof LineupSubheaderItem) {
            LineupSubheaderItem that = (LineupSubheaderItem) o;
            return this.titleResId == that.getLabelResId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fold as the player value: 1 times 1000003, XOR the id. For example, id 0
        // hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.titleResId;
        return h;
    }
}
