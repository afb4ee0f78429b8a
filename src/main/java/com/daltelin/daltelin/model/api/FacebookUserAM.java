/*
 * Builds an immutable user record from a Facebook JSON response and the access token passed in.
 * Email and first name are read with optString, which gives an empty string when the key is
 * absent. The picture URL is taken from the nested picture, data, url path. Name, secret token,
 * banner URL and background URL have no source in the response and are always set to empty
 * strings.
 */
package com.daltelin.daltelin.model.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data model designed to store deserialized data from facebook
 */
public class FacebookUserAM {

    /* Fields - Private */

    //facebook fields
    private final static String sFACEBOOK_FIELD_PICTURE = "picture";
    private final static String sFACEBOOK_FIELD_DATA = "data";
    private final static String sFACEBOOK_FIELD_EMAIL = "email";
    private final static String sFACEBOOK_FIELD_URL = "url";
    private final static String sFACEBOOK_FIELD_FIRST_NAME = "first_name";

    //common user model data
    private final String  mName,
            mEmail,
            mToken,
            mSecretToken,
            mUsername,
            mProfilePictureUrl,
            mProfileBannerUrl,
            mProfileBackgroundImageUrl;

    /* Constructor */

    public FacebookUserAM(JSONObject response, String accessToken) {
        mName = "";
        mToken = accessToken;
        mSecretToken = "";
        mProfileBannerUrl = "";
        mProfileBackgroundImageUrl = "";

        //get simple values from schema
        mEmail = response.optString(sFACEBOOK_FIELD_EMAIL);
        // The first_name value is stored as the username, not the name; mName stays empty.
        mUsername = response.optString(sFACEBOOK_FIELD_FIRST_NAME);

        //complete messy path to get image url
        String pictureUrl = "";
        // If picture or its data entry is missing or is not an object, getJSONObject throws
        // JSONException, the stack trace is printed, and pictureUrl keeps its empty default. For
        // example, a response with no picture key gives getProfilePictureUrl() equal to "".
        try {
            JSONObject pictureData = response.getJSONObject(sFACEBOOK_FIELD_PICTURE).getJSONObject(sFACEBOOK_FIELD_DATA);
            pictureUrl = pictureData.optString(sFACEBOOK_FIELD_URL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mProfilePictureUrl = pictureUrl;
    }

    /* Public Methods */

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getToken() {
        return mToken;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getSecretToken() {
        return mSecretToken;
    }

    public String getProfileBannerUrl() {
        return mProfileBannerUrl;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    public String getProfileBackgroundImageUrl() {
        return mProfileBackgroundImageUrl;
    }
}
