/*
 * Defines a scorer's read-only values and orders scorers by goals, most first, with create
 * building the concrete value object. The goals are held as text, so every comparison parses them
 * back to int.
 */
package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import java.util.Comparator;

/**
 * A simple model that represents a team scorer prepared for the UI.
 */
public abstract class TeamScorerUIM implements Comparable<TeamScorerUIM> {


    public static TeamScorerUIM create(int id, String position, String playerName, String playerNumber, String numberGoals) {
        return new AutoValue_TeamScorerUIM(
                id,
                position,
                playerName,
                playerNumber,
                numberGoals);
    }


    public abstract int id();

    public abstract String position();

    public abstract String playerName();

    public abstract String playerNumber();

    public abstract String numberOfGoals();

    @Override
    public int compareTo(TeamScorerUIM o) {
        // The natural order is the descending-goals comparator, so a plain sort puts a scorer with
        // 5 goals before one with 2.
        return TeamScorerUIM.Comparators.BY_NUMBER_OF_GOALS_DESCENDING.compare(this, o);
    }


    /**
     * A class for providing extra comparators for the TeamScorerUIM class
     */
    public static class Comparators {

        static final Comparator<TeamScorerUIM> BY_NUMBER_OF_GOALS_DESCENDING = new Comparator<TeamScorerUIM>() {
            @Override
            public int compare(final TeamScorerUIM o1, final TeamScorerUIM o2) {
                // Integer.valueOf throws NumberFormatException for goal text that is not a decimal
                // integer, such as an empty string.
                int goalsO1 = Integer.valueOf(o1.numberOfGoals());
                int goalsO2 = Integer.valueOf(o2.numberOfGoals());

                // Returns -1 when o1 has more goals, so it sorts first; equal counts give 0, which
                // leaves ties in the order a stable sort already has.
                if (goalsO1 > goalsO2) {
                    return -1;
                } else if (goalsO1 < goalsO2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
    }

}
