/*
 * Immutable pair of team ids with value-based equals, hashCode and toString.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

final class TeamsSheetValue extends TeamsSheetUiModel {
    private final int homeTeamId;
    private final int awayTeamId;

    TeamsSheetValue(int homeTeamId, int awayTeamId) {
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
    }

    @Override
    public int getHomeTeamId() {
        return homeTeamId;
    }

    @Override
    public int getAwayTeamId() {
        return awayTeamId;
    }

    @Override
    public String toString() {
        return "TeamsSheetUIM{" +
                "homeTeamId=" + homeTeamId + ", " +
                "awayTeamId=" + awayTeamId +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality uses only the two ids, read through the other object's getters, so any
        // TeamsSheetUiModel with the same ids is equal.
        if (o instanceof TeamsSheetUiModel) {
            TeamsSheetUiModel that = (TeamsSheetUiModel) o;
            return this.homeTeamId == that.getHomeTeamId()
                    && this.awayTeamId == that.getAwayTeamId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: home 5 and away 0 give 1000003 XOR 5 = 1000006; that is multiplied by 1000003,
        // wrapped to int, and XORed with 0. Swapping the two ids usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= homeTeamId;
        h *= 1000003;
        h ^= awayTeamId;
        return h;
    }
}
