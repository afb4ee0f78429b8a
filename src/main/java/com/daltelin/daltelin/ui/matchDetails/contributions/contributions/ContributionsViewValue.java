/*
 * Immutable pair of flags behind ContributionsViewUiModel, with value-based equals, hashCode and
 * toString over both flags.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

final class ContributionsViewValue extends ContributionsViewUiModel {
    private final boolean timelineContributionsAvailable;
    private final boolean lineupsContributionsAvailable;

    ContributionsViewValue(boolean timelineContributionsAvailable, boolean lineupsContributionsAvailable) {
        this.timelineContributionsAvailable = timelineContributionsAvailable;
        this.lineupsContributionsAvailable = lineupsContributionsAvailable;
    }

    @Override
    public boolean isTimelineContributionsAvailable() {
        return timelineContributionsAvailable;
    }

    @Override
    public boolean areLineupsContributionsAvailable() {
        return lineupsContributionsAvailable;
    }

    @Override
    public String toString() {
        // Both keys use the "are" form, even though the first getter is
        // isTimelineContributionsAvailable.
        return "ContributionsViewUIM{" +
                "areTimelineContributionsAvailable=" + timelineContributionsAvailable + ", " +
                "areLineupsContributionsAvailable=" + lineupsContributionsAvailable +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ContributionsViewUiModel whose getters return matching results compares equal. Null
        // or any other type returns false.
        if (o instanceof ContributionsViewUiModel) {
            ContributionsViewUiModel that = (ContributionsViewUiModel) o;
            return this.timelineContributionsAvailable == that.isTimelineContributionsAvailable()
                    && this.lineupsContributionsAvailable == that.areLineupsContributionsAvailable();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the sheet value. With both flags true, h = 1000003 XOR 1231 = 1001100;
        // that is then multiplied by 1000003, wrapping on int overflow, and XORed with 1231 again.
        int h = 1;
        h *= 1000003;
        h ^= timelineContributionsAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= lineupsContributionsAvailable ? 1231 : 1237;
        return h;
    }
}
