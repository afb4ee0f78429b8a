/*
 * Holds a sub-region and the ids of its competitions, built from an API model or a stored realm
 * record. The API path takes the int array as given. The realm path converts what the record
 * returns through IntArrayUtils.toIntArray, so both paths end with a plain int array.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.utils.arrays.IntArrayUtils;
import com.daltelin.daltelin.model.api.SubRegionAM;
import com.daltelin.daltelin.model.realm.SubRegionRLM;

public class SubRegionDM {

    private final int mId;
    private final String mName;
    private final String mFlagName;
    /**
     * Id of the top region this entry belongs to; only the id is held.
     */
    private final int mTopRegionId;
    private final int[] mCompetitionIds;

    //region Getters
    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public int getTopRegionId() {
        return mTopRegionId;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getCompetitionIds() {
        return mCompetitionIds;
    }
    //endregion

    //region Constructor
    public SubRegionDM(SubRegionAM subRegionApiModel) {
        mId = subRegionApiModel.getId();
        mName = subRegionApiModel.getName();
        mFlagName = subRegionApiModel.getFlagName();
        mTopRegionId = subRegionApiModel.getTopRegionId();
        mCompetitionIds = subRegionApiModel.getCompetitionIds();
    }

    public SubRegionDM(SubRegionRLM subRegionRLM) {
        mId = subRegionRLM.getId();
        mName = subRegionRLM.getName();
        mFlagName = subRegionRLM.getFlagName();
        mTopRegionId = subRegionRLM.getTopRegionId();
        mCompetitionIds = IntArrayUtils.toIntArray(subRegionRLM.getCompetitionIds());
    }
    //endregion
}
