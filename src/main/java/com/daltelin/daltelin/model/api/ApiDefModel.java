package com.daltelin.daltelin.model.api;

import com.daltelin.daltelin.data.sources.api.client.ApiClient;
import com.google.gson.annotations.SerializedName;

/**
 * Base model for API resources identified by an 'id' and a 'type'.
 */
public class ApiDefModel extends ApiClient {


    /*
     Parameters
     */
    @SerializedName("id") protected int mId;
    /**
     * Both fields are protected so subclasses can fill them outside JSON parsing, as the
     * realm-model constructors do with mId. An absent "id" leaves 0.
     */
    @SerializedName("type") protected String mType;


    /*
     Setters
     */
    public void setId(int id) {
        this.mId = id;
    }

    public void setType(String type) {
        this.mType = type;
    }


    /*
     Getters
     */
    public int getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }
}
