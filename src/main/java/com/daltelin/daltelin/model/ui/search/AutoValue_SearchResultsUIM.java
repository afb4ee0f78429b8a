/*
 * Immutable holder for a list of search results whose equality and hash come from the list. The
 * constructor stores the given ArrayList itself, so later changes to that list show through
 * getSearchResults and change equals and hashCode.
 */
package com.daltelin.daltelin.model.ui.search;

import java.util.ArrayList;

final class AutoValue_SearchResultsUIM extends SearchResultsUIM {

    private final ArrayList<SearchResultUIM> searchResults;

    AutoValue_SearchResultsUIM(final ArrayList<SearchResultUIM> searchResults) {
        if (searchResults == null) {
            throw new NullPointerException("Null searchResults");
        }
        this.searchResults = searchResults;
    }

    @Override
    public ArrayList<SearchResultUIM> getSearchResults() {
        return searchResults;
    }

    @Override
    public String toString() {
        return "SearchResultsUIM{searchResults=" + searchResults + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchResultsUIM) {
            SearchResultsUIM that = (SearchResultsUIM) o;
            // ArrayList equality depends on element order, so the same results in a different
            // order compare unequal.
            return searchResults.equals(that.getSearchResults());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1000003 ^ searchResults.hashCode();
    }
}
