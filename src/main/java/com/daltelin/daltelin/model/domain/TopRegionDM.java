/*
 * Holds a top-level region's id, name, flag name and federation as immutable values. Both
 * constructors, one from the API model and one from the stored realm record, copy the same four
 * fields one to one, so the object keeps no trace of which source built it.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.TopRegionAM;
import com.daltelin.daltelin.model.realm.TopRegionRLM;

public class TopRegionDM {

    private final int mId;
    private final String mName;
    private final String mFlagName;
    private final String mFederation;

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

    public String getFederation() {
        return mFederation;
    }
    //endregion

    //region Constructor
    public TopRegionDM(TopRegionAM topRegionApiModel) {
        mId = topRegionApiModel.getId();
        mName = topRegionApiModel.getName();
        mFlagName = topRegionApiModel.getFlagName();
        mFederation = topRegionApiModel.getFederation();
    }

    public TopRegionDM(TopRegionRLM topRegionRLM) {
        mId = topRegionRLM.getId();
        mName = topRegionRLM.getName();
        mFlagName = topRegionRLM.getFlagName();
        mFederation = topRegionRLM.getFederation();
    }
    //endregion
}
