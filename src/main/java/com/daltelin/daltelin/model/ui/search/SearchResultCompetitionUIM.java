/*
 * Abstract competition search result with two factories, one for a live search hit and one for a
 * recent-search entry. Both pass the name and flag through emptyIfNull and build the generated
 * AutoValue class. They differ in the recent flag and in which of ordering and createdOn they
 * fill, with the other set to 0. SearchResultUIM's comparators read those two values.
 */
package com.daltelin.daltelin.model.ui.search;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.utils.common.StringUtils;
import com.daltelin.daltelin.model.domain.search.SearchResultCompetitionDM;
import com.daltelin.daltelin.model.domain.search.SearchResultRecentCompetitionDM;

public abstract class SearchResultCompetitionUIM extends SearchResultUIM {

    /**
     * Live hit: the recent flag is false and createdOn is 0, so the RECENTS comparator places it
     * after any entry with a positive timestamp. The search id is passed unchanged, so a null id
     * makes the constructor throw.
     */
    public static SearchResultCompetitionUIM create(@NonNull final SearchResultCompetitionDM searchResultDM) {
        return new AutoValue_SearchResultCompetitionUIM(
                searchResultDM.getSearchId(),
                searchResultDM.getCompetitionId(),
                StringUtils.emptyIfNull(searchResultDM.getCompetitionName()),
                StringUtils.emptyIfNull(searchResultDM.getFlagName()),
                false,
                searchResultDM.getOrdering(),
                0
        );
    }

    /**
     * Recent entry: ordering is 0, so ORDERING sorts it before any result with a positive
     * ordering, and createdOn carries the domain timestamp.
     */
    public static SearchResultUIM create(@NonNull final SearchResultRecentCompetitionDM searchResultRecentDM) {
        return new AutoValue_SearchResultCompetitionUIM(
                searchResultRecentDM.getSearchId(),
                searchResultRecentDM.getCompetitionId(),
                StringUtils.emptyIfNull(searchResultRecentDM.getCompetitionName()),
                StringUtils.emptyIfNull(searchResultRecentDM.getFlagName()),
                true,
                0,
                searchResultRecentDM.getCreatedOn()
        );
    }

    public abstract String getSearchResultId();

    public abstract int getCompetitionId();

    public abstract String getCompetitionName();

    public abstract String getFlagName();

    public abstract boolean isRecentSearch();

    /**
     * @return Competition ordering, 0 for recent searches
     */
    public abstract int getOrdering();

    /**
     * @return time stamp when created on, 0 for non-recent searches
     */
    public abstract long getCreatedOn();
}
