/*
 * Holds the result of a statistics load: the competition list for the spinner, plus summaries and
 * per-competition stats in SparseArrays. The constructor rejects a null for any of the three,
 * testing them in parameter order. equals and hashCode combine all three, and accept any
 * PlayerStatsData through its getters.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import android.util.SparseArray;

import java.util.ArrayList;

final class PlayerStats extends PlayerStatsData {

    private final ArrayList<CompetitionItem> competitions;
    private final SparseArray<PlayerItem> summaries;
    private final SparseArray<StatsForCompetition> stats;

    PlayerStats(ArrayList<CompetitionItem> competitions, SparseArray<PlayerItem> summaries,
        SparseArray<StatsForCompetition> stats) {
        if (competitions == null) {
            throw new NullPointerException("Null competitions");
        } else {
            this.competitions = competitions;
            if (summaries == null) {
                throw new NullPointerException("Null summaries");
            } else {
                this.summaries = summaries;
                if (stats == null) {
                    throw new NullPointerException("Null stats");
                } else {
                    this.stats = stats;
                }
            }
        }
    }

    @Override
    public ArrayList<CompetitionItem> getCompetitions() {
        return competitions;
    }

    @Override
    public SparseArray<PlayerItem> getSummaries() {
        return summaries;
    }

    @Override
    public SparseArray<StatsForCompetition> getStats() {
        return stats;
    }

    @Override
    public String toString() {
        return "PlayerStatsUIM{competitions=" + competitions + ", summaries=" + summaries + ", stats=" + stats + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PlayerStatsData) {
            PlayerStatsData that = (PlayerStatsData) other;
            // SparseArray does not override equals or hashCode, so two instances match only when
            // they share the very same summaries and stats arrays.
            return competitions.equals(that.getCompetitions())
                && summaries.equals(that.getSummaries())
                && stats.equals(that.getStats());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash = (hash * 1000003) ^ fieldHash, with int overflow
        // wrapping. The first step, for example, is 1 * 1000003 = 1000003, which is then XORed
        // with the list's hash.
        int hash = 1;
        hash *= 1000003;
        hash ^= competitions.hashCode();
        hash *= 1000003;
        hash ^= summaries.hashCode();
        hash *= 1000003;
        hash ^= stats.hashCode();
        return hash;
    }
}
