/*
 * Holds a player's summary figures for one selection: total appearances, starting-eleven
 * appearances, goals scored and goals assisted, all as strings. The constructor rejects a null for
 * any of them. Equality and hash cover all four, and any PlayerItem can be compared through its
 * getters. No competition id is stored, so summaries with the same four strings are equal
 * whichever competition they came from.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

final class PlayerStatsSummary extends PlayerItem {

    private final String totalAppearances;
    private final String startingElevenAppearances;
    private final String goalsScored;
    private final String goalsAssisted;

    PlayerStatsSummary(final String totalAppearances, final String startingElevenAppearances,
                       final String goalsScored, final String goalsAssisted) {
        // Checked in parameter order, so the first null argument names the exception. For example,
        // null goalsScored and goalsAssisted give "Null goalsScored".
        if (totalAppearances == null) {
            throw new NullPointerException("Null totalAppearances");
        } else {
            this.totalAppearances = totalAppearances;
            if (startingElevenAppearances == null) {
                throw new NullPointerException("Null startingElevenAppearances");
            } else {
                this.startingElevenAppearances = startingElevenAppearances;
                if (goalsScored == null) {
                    throw new NullPointerException("Null goalsScored");
                } else {
                    this.goalsScored = goalsScored;
                    if (goalsAssisted == null) {
                        throw new NullPointerException("Null goalsAssisted");
                    } else {
                        this.goalsAssisted = goalsAssisted;
                    }
                }
            }
        }
    }

    @Override
    public String getTotalAppearances() {
        return totalAppearances;
    }

    @Override
    public String getStartingElevenAppearances() {
        return startingElevenAppearances;
    }

    @Override
    public String getGoalsScored() {
        return goalsScored;
    }

    @Override
    public String getGoalsAssisted() {
        return goalsAssisted;
    }

    @Override
    public String toString() {
        return "PlayerStatsSummaryUIM{totalAppearances=" + totalAppearances + ", startingElevenAppearances="
            + startingElevenAppearances + ", goalsScored=" + goalsScored + ", goalsAssisted=" + goalsAssisted + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PlayerItem) {
            PlayerItem that = (PlayerItem) other;
            // The receiver's fields are never null, so a null getter on the other side gives false
            // rather than throwing.
            return totalAppearances.equals(that.getTotalAppearances())
                && startingElevenAppearances.equals(that.getStartingElevenAppearances())
                && goalsScored.equals(that.getGoalsScored())
                && goalsAssisted.equals(that.getGoalsAssisted());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other stats values: hash = (hash * 1000003) ^ field hash, with int
        // overflow wrapping. It starts as 1 * 1000003 = 1000003 before totalAppearances is XORed
        // in.
        int hash = 1;
        hash *= 1000003;
        hash ^= totalAppearances.hashCode();
        hash *= 1000003;
        hash ^= startingElevenAppearances.hashCode();
        hash *= 1000003;
        hash ^= goalsScored.hashCode();
        hash *= 1000003;
        hash ^= goalsAssisted.hashCode();
        return hash;
    }
}
