/*
 * Turns a stored recent-search competition record into a search result, copying its search id,
 * creation time, competition id, name and flag name.
 */
package com.daltelin.daltelin.model.domain.search;

import com.daltelin.daltelin.model.realm.search.RecentSearchCompetitionRLM;

public class SearchResultRecentCompetitionDM extends SearchResultDM {

    /**
     * Creation time is copied as a raw long from the record; no conversion happens here.
     */
    private final long mCreatedOn;
    private final int mCompetitionId;
    private final String mCompetitionName;
    private final String mFlagName;

    //region Getters
    public int getCompetitionId() {
        return mCompetitionId;
    }

    public String getCompetitionName() {
        return mCompetitionName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public long getCreatedOn() {
        return mCreatedOn;
    }
    //endregion

    //region Constructor
    public SearchResultRecentCompetitionDM(RecentSearchCompetitionRLM rlm) {
        mFlagName = rlm.getFlagName();
        // Fills the inherited search id directly from the record.
        mSearchId = rlm.getSearchId();
        mCreatedOn = rlm.getCreatedOn();
        mCompetitionId = rlm.getCompetitionId();
        mCompetitionName = rlm.getCompetitionName();
    }
    //endregion

}
