/*
 * Base type for team and competition search results, with two comparators for sorting mixed lists.
 * The base class declares no ordering or timestamp getter, so the helpers read them by checking
 * for the two subclasses. Any other SearchResultUIM counts as 0 for both values.
 */
package com.daltelin.daltelin.model.ui.search;

import java.util.Comparator;

public class SearchResultUIM implements Comparable<SearchResultUIM> {

    /**
     * Casts to whichever of the two subclasses matches; any other type yields 0.
     */
    private static int getOrdering(SearchResultUIM searchResultUIM) {
        if (searchResultUIM instanceof SearchResultTeamUIM) {
            return ((SearchResultTeamUIM) searchResultUIM).getOrdering();
        } else if (searchResultUIM instanceof SearchResultCompetitionUIM) {
            return ((SearchResultCompetitionUIM) searchResultUIM).getOrdering();
        } else {
            return 0;
        }
    }

    private static long getCreatedOn(SearchResultUIM searchResultUIM) {
        if (searchResultUIM instanceof SearchResultTeamUIM) {
            return ((SearchResultTeamUIM) searchResultUIM).getCreatedOn();
        } else if (searchResultUIM instanceof SearchResultCompetitionUIM) {
            return ((SearchResultCompetitionUIM) searchResultUIM).getCreatedOn();
        } else {
            return 0;
        }
    }

    @Override
    public int compareTo(SearchResultUIM o) {
        return 0;
    }

    public static class Comparators {
        /**
         * Ascending by ordering; results with orderings 3, 1 and 2 sort to 1, 2, 3.
         */
        public static final Comparator<SearchResultUIM> ORDERING = new Comparator<SearchResultUIM>() {
            @Override
            public int compare(SearchResultUIM o1, SearchResultUIM o2) {
                return Integer.compare(getOrdering(o1), getOrdering(o2));
            }
        };

        /**
         * Passing o2 before o1 sorts newest first: createdOn 200 comes before 100, and live hits
         * with 0 fall after every positive timestamp.
         */
        public static final Comparator<SearchResultUIM> RECENTS = new Comparator<SearchResultUIM>() {
            @Override
            public int compare(SearchResultUIM o1, SearchResultUIM o2) {
                return Long.compare(getCreatedOn(o2), getCreatedOn(o1));
            }
        };
    }
}
