/*
 * Turns a competition search hit from the API into a search result, copying its id, competition
 * id, ordering, flag name and name.
 */
package com.daltelin.daltelin.model.domain.search;

import com.daltelin.daltelin.model.api.search.SearchResultCompetitionAM;

public class SearchResultCompetitionDM extends SearchResultDM {

    private final int mCompetitionId;
    /**
     * Ordering is copied as given; this class does not sort by it.
     */
    protected final int mOrdering;
    private final String mFlagName;
    private final String mCompetitionName;

    //region Getters
    public int getOrdering() {
        return mOrdering;
    }

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public String getCompetitionName() {
        return mCompetitionName;
    }

    public String getFlagName() {
        return mFlagName;
    }
    //endregion

    //region Constructor
    public SearchResultCompetitionDM(SearchResultCompetitionAM searchResultCompetitionAM) {
        // The API model's getId fills the inherited search id, which is a String here, separate
        // from the int competition id below.
        mSearchId = searchResultCompetitionAM.getId();
        mCompetitionId = searchResultCompetitionAM.getCompetitionId();
        mOrdering = searchResultCompetitionAM.getOrdering();
        mFlagName = searchResultCompetitionAM.getFlagName();
        mCompetitionName = searchResultCompetitionAM.getCompetitionName();
    }
    //endregion

}
