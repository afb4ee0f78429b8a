/*
 * Holds the display-relevant parts of an API user as the author of a comment, in a form that can
 * be parcelled alongside MatchCommentUIM. The constructor reads everything once from the User,
 * after which every field is final and only read through getters. The verified status string
 * drives both the badge flag and the three role checks.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.data.api2.ApiKeys;
import com.daltelin.daltelin.model.api.User;

/**
 * Model object for the author of a match comment
 */
public class MatchCommentUser extends ApiKeys implements Parcelable {

    private final int mId;
    private final String mUsername;
    private final boolean mHasBadge;
    private final int mNumberOfReports;
    private final String mVerifiedStatus;
    private final String mProfilePictureUrl;

    //region Constructor
    public MatchCommentUser(User user) {
        mId = user.getId();
        mUsername = user.getUsername();
        mVerifiedStatus = user.getVerifiedStatus();
        mNumberOfReports = user.getNumberOfReports();
        // Any non-null status sets the badge, including values that none of isVerified, isStaff or
        // isModerator accept.
        mHasBadge = user.getVerifiedStatus() != null;
        // An empty string instead of null, so callers of getProfilePictureUrl need no null check
        // for a missing picture.
        mProfilePictureUrl = user.getProfilePicture() != null ? user.getProfilePicture().getUrlForLarge() : "";
    }
    //endregion

    //region Parcelling
    protected MatchCommentUser(Parcel in) {
        // Field order must mirror writeToParcel exactly, or later fields are read from the wrong
        // bytes.
        mId = in.readInt();
        mUsername = in.readString();
        mHasBadge = in.readByte() != 0;
        mNumberOfReports = in.readInt();
        mVerifiedStatus = in.readString();
        mProfilePictureUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mUsername);
        dest.writeByte((byte) (mHasBadge ? 1 : 0));
        dest.writeInt(mNumberOfReports);
        dest.writeString(mVerifiedStatus);
        dest.writeString(mProfilePictureUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchCommentUser> CREATOR = new Creator<MatchCommentUser>() {
        @Override
        public MatchCommentUser createFromParcel(Parcel in) {
            return new MatchCommentUser(in);
        }

        @Override
        public MatchCommentUser[] newArray(int size) {
            return new MatchCommentUser[size];
        }
    };
    //endregion

    public int getId() {
        return mId;
    }

    public boolean hasBadge() {
        return mHasBadge;
    }

    public boolean isVerified() {
        // A null status makes this and the two role checks below false.
        return mVerifiedStatus != null && mVerifiedStatus.equals("verified");
    }

    public boolean isStaff() {
        return mVerifiedStatus != null && mVerifiedStatus.equals("staff");
    }

    public boolean isModerator() {
        return mVerifiedStatus != null && mVerifiedStatus.equals("moderator");
    }

    public String getUsername() {
        return mUsername;
    }

    public int getNumberOfReports() {
        return mNumberOfReports;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

}
