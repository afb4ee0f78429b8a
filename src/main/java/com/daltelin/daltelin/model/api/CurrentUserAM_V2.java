/*
 * Current-user model for JSON with snake_case keys. It extends ApiDefModel, so id and type come
 * from 'id' and 'type'. Profile text, verified status, the hellbanned flag and a nested picture
 * object map from their keys. The four count fields have no SerializedName key and are the only
 * fields with setters, so they can be written after parsing.
 */
package com.daltelin.daltelin.model.api;

import com.google.gson.annotations.SerializedName;

public class CurrentUserAM_V2 extends ApiDefModel {


     /*
     Parameters
     */

    @SerializedName("username") private String mUsername;
    @SerializedName("email") private String mEmail;
    /**
     * The join date is kept as a raw long; this class applies no unit or conversion.
     */
    @SerializedName("date_joined") private long mDateJoined;
    @SerializedName("bio") private String mBiography;
    /**
     * Verified status stays a free-form string; no set of values is checked here.
     */
    @SerializedName("verified_status") private String mVerifiedStatus;
    @SerializedName("is_hellbanned") private boolean mIsHellbanned;
    @SerializedName("first_name") private String mFirstName;
    @SerializedName("last_name") private String mLastName;
    /**
     * A single object despite the plural name; it stays null if profile_picture is missing.
     */
    @SerializedName("profile_picture") private CurrentUserAM_V2_ProfilePicture mProfilePictures;

    //stats V2
    private int mReceivedLikesCount;
    /**
     * These counts read 0 until a setter assigns them.
     */
    private int mContributionsCount;
    private int mFavouriteTeamId;
    private int mCommentsCount;


     /*
     Public methods
     */

    public String getUsername() {
        return mUsername;
    }

    public String getBiography() {
        return mBiography;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public boolean isHellbanned() {
        return mIsHellbanned;
    }

    public String getVerifiedStatus() {
        return mVerifiedStatus;
    }

    public String getEmail() {
        return mEmail;
    }

    public long getDateJoined() {
        return mDateJoined;
    }

    public CurrentUserAM_V2_ProfilePicture getProfilePictures() {
        return mProfilePictures;
    }

    public int getReceivedLikesCount() {
        return mReceivedLikesCount;
    }

    /**
     * The count setters are the only way to change user data after parsing, since every
     * JSON-mapped field lacks one.
     */
    public void setReceivedLikesCount(int receivedLikesCount) {
        this.mReceivedLikesCount = receivedLikesCount;
    }

    public int getCommentsCount() {
        return mCommentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.mCommentsCount = commentsCount;
    }

    public int getFavouriteTeamId() {
        return mFavouriteTeamId;
    }

    public void setFavouriteTeamId(int favouriteTeamId) {
        this.mFavouriteTeamId = favouriteTeamId;
    }

    public int getContributionsCount() {
        return mContributionsCount;
    }

    public void setContributionsCount(int contributionsCount) {
        this.mContributionsCount = contributionsCount;
    }



//  other classes
public class CurrentUserAM_V2_ProfilePicture {


    /*
 Parameters
 */
    @SerializedName("large") private String mLarge;
    /**
     * Same four size keys as the V1 picture class, and also a non-static inner class of its owner.
     */
    @SerializedName("medium") private String mMedium;
    @SerializedName("original") private String mOriginal;
    @SerializedName("small") private String mSmall;

         /*
     Public methods
     */

    public String getOriginal() {
        return mOriginal;
    }

    public String getSmall() {
        return mSmall;
    }

    public String getMedium() {
        return mMedium;
    }

    public String getLarge() {
        return mLarge;
    }
}

}
