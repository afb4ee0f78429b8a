package com.daltelin.daltelin.model.api.search;

/**
 * Id and ordering are set through the setters after parsing; until then id is null and ordering
 * zero.
 */
public class SearchResultAM {

    /**
     * This model is for all data types which are exactly the same in the search results
     */

    //Local
    private String mId;
    private int mOrdering;

    public void setId(String aId) {
        mId = aId;
    }

    public void setOrdering(int aOrdering) {
        mOrdering = aOrdering;
    }

    public String getId() {
        return mId;
    }

    public int getOrdering() {
        return mOrdering;
    }
}
