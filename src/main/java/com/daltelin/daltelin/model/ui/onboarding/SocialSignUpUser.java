/*
 * Parcelable carrier for sign-up data gathered from Twitter or Facebook, so it can travel between
 * Android components. The Twitter constructor copies the SDK user and the session's auth token and
 * secret. The Facebook constructor reads a user JSON object plus a separately supplied token, and
 * fills the fields Facebook does not give with empty strings. mSocialNetwork records which
 * constructor built the object and drives isTwitterSocialUser and isFacebookSocialUser.
 * writeToParcel and the Parcel constructor must handle the nine fields in the same order.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POJO for a social sign up object
 */
public class SocialSignUpUser implements Parcelable {

    private final String mToken;
    private final String mName;
    private final String mEmail;
    private final String mUsername;
    /**
     * Twitter session secret; the Facebook constructor sets it to an empty string.
     */
    private final String mSecretToken;
    private final String mSocialNetwork;
    private final String mProfileBackgroundImageUrl;
    private final String mProfileBannerUrl;

    /**
     * Not final because the Facebook constructor assigns it in both the try and the catch, which
     * Java does not allow for a final field.
     */
    private String mProfilePictureUrl;

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field, which delegates
     * to the Parcel constructor.
     */
    public static final Creator<SocialSignUpUser> CREATOR = new Creator<SocialSignUpUser>() {
        @Override
        public SocialSignUpUser createFromParcel(Parcel in) {
            return new SocialSignUpUser(in);
        }

        @Override
        public SocialSignUpUser[] newArray(int size) {
            return new SocialSignUpUser[size];
        }
    };
    private static final String sFACEBOOK_FIELD_EMAIL = "email";
    private static final String sFACEBOOK_FIELD_FIRST_NAME = "first_name";
    private static final String sFACEBOOK_FIELD_PICTURE = "picture";
    private static final String sFACEBOOK_FIELD_DATA = "data";
    private static final String sFACEBOOK_FIELD_URL = "url";

    public SocialSignUpUser(User userModel, Result<TwitterSession> userResult) {
        mName = userModel.name;
        mEmail = userModel.email;
        mUsername = userModel.screenName;
        mToken = userResult.data.getAuthToken().token;
        mProfilePictureUrl = userModel.profileImageUrl;
        mProfileBannerUrl = userModel.profileBannerUrl;
        mSocialNetwork = "twitter";
        mSecretToken = userResult.data.getAuthToken().secret;
        mProfileBackgroundImageUrl = userModel.profileBackgroundImageUrl;
    }

    /**
     * optString yields an empty string for a missing key, so an absent email or first_name becomes
     * empty; the username takes the first_name value.
     */
    public SocialSignUpUser(JSONObject userModel, String token) {
        mName = "";
        mToken = token;
        mSecretToken = "";
        mProfileBannerUrl = "";
        mProfileBackgroundImageUrl = "";
        mSocialNetwork = "facebook";

        mEmail = userModel.optString(sFACEBOOK_FIELD_EMAIL);
        mUsername = userModel.optString(sFACEBOOK_FIELD_FIRST_NAME);

        // If picture or its nested data is missing or not an object, getJSONObject throws and the
        // URL falls back to empty; for example {"picture":{"data":{"url":"u"}}} yields u.
        try {
            mProfilePictureUrl = userModel.getJSONObject(sFACEBOOK_FIELD_PICTURE)
                    .getJSONObject(sFACEBOOK_FIELD_DATA).optString(sFACEBOOK_FIELD_URL);
        } catch (JSONException e) {
            e.printStackTrace();
            mProfilePictureUrl = "";
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later field.
     */
    protected SocialSignUpUser(Parcel in) {
        mToken = in.readString();
        mName = in.readString();
        mEmail = in.readString();
        mUsername = in.readString();
        mSecretToken = in.readString();
        mSocialNetwork = in.readString();
        mProfilePictureUrl = in.readString();
        mProfileBannerUrl = in.readString();
        mProfileBackgroundImageUrl = in.readString();
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mToken);
        dest.writeString(mName);
        dest.writeString(mEmail);
        dest.writeString(mUsername);
        dest.writeString(mSecretToken);
        dest.writeString(mSocialNetwork);
        dest.writeString(mProfilePictureUrl);
        dest.writeString(mProfileBannerUrl);
        dest.writeString(mProfileBackgroundImageUrl);
    }

    public String getToken() {
        return mToken;
    }

    public String getSecretToken() {
        return mSecretToken;
    }

    /**
     * Matches the exact lowercase strings set by the constructors.
     */
    public boolean isTwitterSocialUser() {
        return mSocialNetwork.equals("twitter");
    }

    public boolean isFacebookSocialUser() {
        return mSocialNetwork.equals("facebook");
    }
}
