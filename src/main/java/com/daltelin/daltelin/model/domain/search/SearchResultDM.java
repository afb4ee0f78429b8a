/*
 * Base for search results, holding the search id that each subclass constructor assigns.
 */
package com.daltelin.daltelin.model.domain.search;

public class SearchResultDM {

    protected String mSearchId;

    //region Getters
    public String getSearchId() {
        return mSearchId;
    }
    //endregion

}
