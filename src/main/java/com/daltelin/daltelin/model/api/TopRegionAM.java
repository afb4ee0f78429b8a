/*
 * Top-region model with name, flag name and federation from JSON keys. A constructor copies those
 * three and the id from a TopRegionRLM, and leaves mType null.
 */
package com.daltelin.daltelin.model.api;

import com.daltelin.daltelin.model.realm.TopRegionRLM;
import com.google.gson.annotations.SerializedName;

public class TopRegionAM extends ApiDefModel {



    /*
     Parameters
     */
    @SerializedName("name") private String mName;
    @SerializedName("flag_name") private String mFlagName;
    @SerializedName("federation") private String mFederation;


    /*
     Getters
     */
    public String getName() {
        return mName;
    }

    public String getFlagName() {
        return mFlagName;
    }

    public String getFederation() {
        return mFederation;
    }

    public TopRegionAM(TopRegionRLM realmModel) {
        // Writes the inherited mId directly; a null realmModel throws here.
        this.mId = realmModel.getId();
        this.mName = realmModel.getName();
        this.mFlagName = realmModel.getFlagName();
        this.mFederation = realmModel.getFederation();
    }
}
