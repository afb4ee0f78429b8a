/*
 * Immutable per-competition detail stats, tagged with a competition id and with every count stored
 * as a display string. create converts an ApiPlayerMatchStats. AppearancesComparator orders
 * instances by appearances, and PlayerStatsData uses it to sort the competition list.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

import java.util.Comparator;

import com.daltelin.model.entity.ApiPlayerMatchStats;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StatsForCompetition {
    public abstract int getCompetitionId();

    public abstract String getGoalsScored();

    public abstract String getGoalsAssisted();

    public abstract String getYellowCardCount();

    public abstract String getRedCardCount();

    public abstract String getAppearances();

    public abstract String getStartingElevenAppearances();

    public abstract String getBenchAppearances();

    public abstract String getSubstitutionsOn();

    public abstract String getSubstitutionsOff();

    // Every value stays blank when the appearance count is unknown
    public static StatsForCompetition create(ApiPlayerMatchStats stats) {
        // Unlike PlayerItem, which blanks each -1 field on its own, only the appearances value
        // decides here. With appearances 7, every field is converted with String.valueOf; with
        // appearances -1, all nine strings are empty while the competition id is still copied.
        return new PlayerStatsForCompetition(
                stats.getCompetitionId(),
                (stats.getAppearances() != -1) ? String.valueOf(stats.getGoalsScored()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getGoalsAssisted()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getYellowCardCount()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getRedCardCount()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getAppearances()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getStartingElevenAppearances()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getBenchAppearances()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getSubstitutionsOn()) : "",
                (stats.getAppearances() != -1) ? String.valueOf(stats.getSubstitutionsOff()) : ""
        );
    }

    public static class AppearancesComparator {
        // Most appearances first, blank appearance counts last
        static final Comparator<StatsForCompetition> COMPARATOR = (s1, s2) -> compareAppearances(s1, s2);

        private static int compareAppearances(StatsForCompetition s1, StatsForCompetition s2) {
            String appearances1 = s1.getAppearances();
            String appearances2 = s2.getAppearances();

            // An empty string marks an unknown count. With one empty and one filled value, the
            // empty one goes after; two empties compare equal.
            if (appearances1.isEmpty() && !appearances2.isEmpty()) return +1;
            if (!appearances1.isEmpty() && appearances2.isEmpty()) return -1;
            if (appearances1.isEmpty()) return 0;

            // Both strings are non-empty here and come from String.valueOf on an int, so parsing
            // succeeds. The arguments are swapped for descending order: for example, 5 versus 12
            // returns a positive value, which places 12 first.
            int firstAppearances = Integer.valueOf(appearances1);
            int secondAppearances = Integer.valueOf(appearances2);
            return Integer.compare(secondAppearances, firstAppearances);
        }
    }
}
