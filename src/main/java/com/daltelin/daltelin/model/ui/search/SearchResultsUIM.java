/*
 * Converts a map of search-result domain models into a sorted list of UI models. The two factories
 * differ only in sort order. Both call getSearchResultsUIM, which walks the map by index and turns
 * each value into a team or competition UI model according to its runtime type. The fresh list is
 * then sorted in place, with ORDERING for plain results or RECENTS for recent searches, and
 * wrapped in the generated value class.
 */
package com.daltelin.daltelin.model.ui.search;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.daltelin.daltelin.model.domain.search.SearchResultCompetitionDM;
import com.daltelin.daltelin.model.domain.search.SearchResultDM;
import com.daltelin.daltelin.model.domain.search.SearchResultRecentCompetitionDM;
import com.daltelin.daltelin.model.domain.search.SearchResultRecentTeamDM;
import com.daltelin.daltelin.model.domain.search.SearchResultTeamDM;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;

@AutoValue
public abstract class SearchResultsUIM {
    public abstract ArrayList<SearchResultUIM> getSearchResults();

    public static SearchResultsUIM createAsSearchResults(@NonNull ArrayMap<String, SearchResultDM> searchResultDMs) {
        ArrayList<SearchResultUIM> searchResults = getSearchResultsUIM(searchResultDMs);
        // Collections.sort is stable, so results the comparator ties keep the map's index order.
        Collections.sort(searchResults, SearchResultUIM.Comparators.ORDERING);
        return new AutoValue_SearchResultsUIM(searchResults);
    }

    public static SearchResultsUIM createAsRecentSearches(@NonNull ArrayMap<String, SearchResultDM> searchResultDMs) {
        ArrayList<SearchResultUIM> searchResults = getSearchResultsUIM(searchResultDMs);
        Collections.sort(searchResults, SearchResultUIM.Comparators.RECENTS);
        return new AutoValue_SearchResultsUIM(searchResults);
    }

    @NonNull
    private static ArrayList<SearchResultUIM> getSearchResultsUIM(@NonNull ArrayMap<String, SearchResultDM> searchResultDMs) {
        // The capacity is an upper bound. Values that match none of the four types below,
        // including null values that fail every instanceof, are dropped, so the list can be
        // shorter than the map.
        int mapSize = searchResultDMs.size();
        ArrayList<SearchResultUIM> searchResults = new ArrayList<>(mapSize);

        for (int i = 0; i < mapSize; i++) {
            // Keys are ignored; only the values feed the result, and the sort later decides their
            // order.
            SearchResultDM searchResultDM = searchResultDMs.valueAt(i);

            if (searchResultDM instanceof SearchResultTeamDM) {
                searchResults.add(SearchResultTeamUIM.create((SearchResultTeamDM) searchResultDM));
            } else if (searchResultDM instanceof SearchResultCompetitionDM) {
                searchResults.add(SearchResultCompetitionUIM.create((SearchResultCompetitionDM) searchResultDM));
            } else if (searchResultDM instanceof SearchResultRecentTeamDM) {
                // Recent-team and recent-competition models map onto the same UI types through
                // overloaded create methods, so both kinds can share one list.
                searchResults.add(SearchResultTeamUIM.create((SearchResultRecentTeamDM) searchResultDM));
            } else if (searchResultDM instanceof SearchResultRecentCompetitionDM) {
                searchResults.add(SearchResultCompetitionUIM.create((SearchResultRecentCompetitionDM) searchResultDM));
            }
        }
        return searchResults;
    }
}
