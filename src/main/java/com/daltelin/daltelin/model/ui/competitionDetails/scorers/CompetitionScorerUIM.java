/*
 * Builds a scorer display model and orders scorers by goals, most first. Natural ordering and the
 * BY_NUMBER_OF_GOALS_DESCENDING comparator share the same logic.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.scorers;

import com.daltelin.daltelin.utils.common.StringUtils;

import java.util.Comparator;

public abstract class CompetitionScorerUIM implements Comparable<CompetitionScorerUIM> {

    /**
     * Each string goes through StringUtils.nullToEmpty before the constructor's null checks.
     */
    public static CompetitionScorerUIM create(int id, String teamName, String playerName, String numberOfGoals) {
        return new AutoValue_CompetitionScorerUIM(
                id,
                StringUtils.nullToEmpty(teamName),
                StringUtils.nullToEmpty(playerName),
                StringUtils.nullToEmpty(numberOfGoals)
        );
    }

    public abstract int getId();

    public abstract String getTeamName();

    public abstract String getPlayerName();

    public abstract String getNumberOfGoals();

    @Override
    public int compareTo(CompetitionScorerUIM o) {
        return Comparators.BY_NUMBER_OF_GOALS_DESCENDING.compare(this, o);
    }

    public static class Comparators {

        /**
         * Parses both counts as integers and reverses the usual sign. For "7" against "3" it
         * returns -1, so 7 sorts first; equal counts return 0.
         */
        static final Comparator<CompetitionScorerUIM> BY_NUMBER_OF_GOALS_DESCENDING =
                new Comparator<CompetitionScorerUIM>() {

                    @Override
                    public int compare(CompetitionScorerUIM a, CompetitionScorerUIM b) {
                        return (Integer.valueOf(a.getNumberOfGoals()) > (Integer.valueOf(b.getNumberOfGoals()))) ? -1
                                : ((Integer.valueOf(a.getNumberOfGoals())) < (Integer.valueOf(b.getNumberOfGoals())) ? 1
                                : 0);
                    }

                };

    }

}
