/*
 * Holds a username check result. Gson's @SerializedName maps the JSON keys username, available and
 * valid onto the m-prefixed fields, which are exposed only through getters.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Model-like class to contain user name availability API response.
 */
public class NameAvailabilityAM {

    @SerializedName(value = "username")
    private String mUsername;

    @SerializedName(value = "available")
    private boolean mAvailable;

    @SerializedName(value = "valid")
    private boolean mValid;

    public String getUsername() {
        return mUsername;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public boolean isValid() {
        return mValid;
    }
}
