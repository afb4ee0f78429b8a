/*
 * Abstract team search result with two factories: one for live search hits and one for
 * recent-search entries. Both pass the team name and badge id through emptyIfNull and build
 * AutoValue_SearchResultTeamUIM. Live hits carry an ordering and a createdOn of 0; recent entries
 * carry a timestamp and an ordering of 0.
 */
package com.daltelin.daltelin.model.ui.search;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.model.domain.search.SearchResultRecentTeamDM;
import com.daltelin.daltelin.model.domain.search.SearchResultTeamDM;

public abstract class SearchResultTeamUIM extends SearchResultUIM {

    /**
     * Recent flag false and createdOn 0; the search id is not normalised, so a null id throws
     * NullPointerException in the constructor.
     */
    public static SearchResultTeamUIM create(@NonNull final SearchResultTeamDM searchResultDM) {
        return new AutoValue_SearchResultTeamUIM(
                searchResultDM.getSearchId(),
                searchResultDM.getTeamId(),
                StringUtils.emptyIfNull(searchResultDM.getTeamName()),
                StringUtils.emptyIfNull(searchResultDM.getBadgeId()),
                false,
                searchResultDM.getOrdering(),
                0
        );
    }

    /**
     * Recent flag true and ordering 0, so under ORDERING this entry sorts before any team with a
     * positive ordering.
     */
    public static SearchResultTeamUIM create(@NonNull final SearchResultRecentTeamDM searchResultRecentDM) {
        return new AutoValue_SearchResultTeamUIM(
                searchResultRecentDM.getSearchId(),
                searchResultRecentDM.getTeamId(),
                StringUtils.emptyIfNull(searchResultRecentDM.getTeamName()),
                StringUtils.emptyIfNull(searchResultRecentDM.getBadgeId()),
                true,
                0,
                searchResultRecentDM.getCreatedOn()
        );
    }

    public abstract String getSearchResultId();

    public abstract int getTeamId();

    public abstract String getTeamName();

    public abstract String getBadgeId();

    public abstract boolean isRecentSearch();

    /**
     * @return Team ordering, 0 for recent searches
     */
    public abstract int getOrdering();

    /**
     * @return time stamp when created on, 0 for non-recent searches
     */
    public abstract long getCreatedOn();
}
