/*
 * Reduces a CompetitionAM to its id, name and ordering value, and sorts competitions by that
 * ordering.
 */
package com.daltelin.daltelin.model.ui.filters;

import com.daltelin.daltelin.model.api.CompetitionAM;

import java.util.Comparator;

public class FiltersCompetition implements Comparable<FiltersCompetition> {

    private int id;
    private String name;
    private int ordering;

    FiltersCompetition(CompetitionAM competition) {
        id = competition.getId();
        name = competition.getName();
        ordering = competition.getOrdering();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(FiltersCompetition other) {
        return Comparators.COMPETITION_ORDERING.compare(this, other);
    }

    public static class Comparators {
        /**
         * Sorts ascending by ordering, e.g. 2 before 7; comparing with > instead of subtracting
         * cannot overflow for extreme ints. Equal orderings return 0, so the stable
         * Collections.sort leaves such competitions in their input order.
         */
        static final Comparator<FiltersCompetition> COMPETITION_ORDERING = new Comparator<FiltersCompetition>() {
            @Override
            public int compare(FiltersCompetition first, FiltersCompetition second) {
                if (first.ordering == second.ordering) {
                    return 0;
                }
                return (first.ordering > second.ordering ? 1 : -1);
            }
        };
    }
}
