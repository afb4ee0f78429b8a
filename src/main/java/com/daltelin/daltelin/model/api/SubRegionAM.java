/*
 * Sub-region model. Name and flag name map from JSON keys, and id and type come from ApiDefModel.
 * Top region id and competition ids have no key and have setters. The only declared constructor
 * copies a SubRegionRLM into a new instance.
 */
package com.daltelin.daltelin.model.api;

import com.daltelin.daltelin.model.realm.SubRegionRLM;
import com.daltelin.daltelin.utils.common.IntArrayUtils;
import com.google.gson.annotations.SerializedName;

public class SubRegionAM extends ApiDefModel {


    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    @SerializedName("flag_name") private String mFlagName;
    private int mTopRegionId;
    private int[] mCompetitionIds;


    /*
     Public methods
     */
    public String getName() {
        return mName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public int getTopRegionId() {
        return mTopRegionId;
    }

    public void setTopRegionId(int topRegionId) {
        this.mTopRegionId = topRegionId;
    }

    public int[] getCompetitionIds() {
        return mCompetitionIds;
    }

    public void setCompetitionIds(int[] competitionIds) {
        this.mCompetitionIds = competitionIds;
    }

    /**
     * Copies id, name, flag name, top region id and competition ids. mType is not copied and stays
     * null. A null realmModel throws at the first getter call.
     */
    public SubRegionAM(SubRegionRLM realmModel) {
        // mId is the protected field from ApiDefModel, written directly instead of through setId.
        this.mId = realmModel.getId();
        this.mName = realmModel.getName();
        this.mFlagName = realmModel.getFlagName();
        this.mTopRegionId = realmModel.getTopRegionId();
        // IntArrayUtils.toIntArray turns the stored competition ids into the int[] this model
        // keeps.
        this.mCompetitionIds = IntArrayUtils.toIntArray(realmModel.getCompetitionIds());
    }
}
