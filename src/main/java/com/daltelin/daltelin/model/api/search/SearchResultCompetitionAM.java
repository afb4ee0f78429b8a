/*
 * Competition search result that adds name and flag fields to the id and ordering it inherits from
 * SearchResultAM. Gson fills those two fields from the "name" and "flag_name" keys. The
 * competition id has no such key; it is set through setCompetitionId and is 0 until then.
 */
package com.daltelin.daltelin.model.api.search;

import com.google.gson.annotations.SerializedName;

public class SearchResultCompetitionAM extends SearchResultAM {

    @SerializedName(value = "name")
    private String mCompetitionName;

    @SerializedName(value = "flag_name")
    private String mFlagName;

    //Local
    private int mCompetitionId;

    public int getCompetitionId() {
        return mCompetitionId;
    }

    public void setCompetitionId(int aCompetitionId) {
        mCompetitionId = aCompetitionId;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public String getCompetitionName() {
        return mCompetitionName;
    }
}
