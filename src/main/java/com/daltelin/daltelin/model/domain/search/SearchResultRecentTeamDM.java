/*
 * Turns a stored recent-search team record into a search result, copying its search id, creation
 * time, team id, name and badge id.
 */
package com.daltelin.daltelin.model.domain.search;

import com.daltelin.daltelin.model.realm.search.RecentSearchTeamRLM;

public class SearchResultRecentTeamDM extends SearchResultDM {

    /**
     * Creation time is copied as a raw long from the record; no conversion happens here.
     */
    private final long mCreatedOn;
    private final int mTeamId;
    private final String mBadgeId;
    private final String mTeamName;

    //region Getters
    public int getTeamId() {
        return mTeamId;
    }

    public String getTeamName() {
        return mTeamName;
    }

    public String getBadgeId() {
        return mBadgeId;
    }

    public long getCreatedOn() {
        return mCreatedOn;
    }
    //endregion

    //region Constructor
    public SearchResultRecentTeamDM(RecentSearchTeamRLM recentSearchTeamRLM) {
        mTeamId = recentSearchTeamRLM.getTeamId();
        mBadgeId = recentSearchTeamRLM.getBadgeId();
        mTeamName = recentSearchTeamRLM.getTeamName();
        // Sets the inherited search id from the record's own search id.
        mSearchId = recentSearchTeamRLM.getSearchId();
        mCreatedOn = recentSearchTeamRLM.getCreatedOn();
    }
    //endregion

}
