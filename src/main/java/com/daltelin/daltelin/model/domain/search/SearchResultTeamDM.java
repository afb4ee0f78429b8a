/*
 * Turns a team search hit from the API into a search result, copying its team id, badge id,
 * ordering and team name.
 */
package com.daltelin.daltelin.model.domain.search;

import com.daltelin.daltelin.model.api.search.SearchResultTeamAM;

public class SearchResultTeamDM extends SearchResultDM {

    private final int mTeamId;
    private final String mBadgeId;
    /**
     * Ordering is stored as given; nothing here sorts by it.
     */
    private final int mOrdering;
    private final String mTeamName;

    //region Getters
    public int getOrdering() {
        return mOrdering;
    }

    public int getTeamId() {
        return mTeamId;
    }

    public String getTeamName() {
        return mTeamName;
    }

    public String getBadgeId() {
        return mBadgeId;
    }
    //endregion

    //region Constructor
    public SearchResultTeamDM(SearchResultTeamAM searchResultTeamAM) {
        mTeamId = searchResultTeamAM.getTeamId();
        // The API model's getId becomes the inherited String search id, kept apart from the int
        // team id.
        mSearchId = searchResultTeamAM.getId();
        mBadgeId = searchResultTeamAM.getBadgeId();
        mOrdering = searchResultTeamAM.getOrdering();
        mTeamName = searchResultTeamAM.getTeamName();
    }
    //endregion

}
