/*
 * Holds a read-only snapshot of a user's public profile (id, name, picture URL, and the badge,
 * verified, staff and moderator flags) so it can be passed between Android components as a
 * Parcelable. It can be built from either a comment author or a reply author, which expose the
 * same getters. It is rebuilt from a Parcel through CREATOR. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, because a Parcel stores values by
 * position with no field names.
 */
package com.daltelin.daltelin.model.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;

public class MiniProfileUser implements Parcelable {

    private final int mId;
    private final String mUserName;
    private final boolean mHasBadge;
    private final String mProfilePictureUrl;
    private final boolean mIsVerified;
    private final boolean mIsStaff;
    private final boolean mIsModerator;

    /**
     * Both public constructors copy the same seven fields, so a field added here must also be
     * added to the other constructor, the Parcel constructor and writeToParcel.
     */
    public MiniProfileUser(MatchCommentUser matchCommentUser) {
        mId = matchCommentUser.getId();
        mIsStaff = matchCommentUser.isStaff();
        mHasBadge = matchCommentUser.hasBadge();
        mUserName = matchCommentUser.getUsername();
        mIsVerified = matchCommentUser.isVerified();
        mIsModerator = matchCommentUser.isModerator();
        mProfilePictureUrl = matchCommentUser.getProfilePictureUrl();
    }

    public MiniProfileUser(UserReply userReply) {
        mId = userReply.getId();
        mIsStaff = userReply.isStaff();
        mHasBadge = userReply.hasBadge();
        mUserName = userReply.getUsername();
        mIsVerified = userReply.isVerified();
        mIsModerator = userReply.isModerator();
        mProfilePictureUrl = userReply.getProfilePictureUrl();
    }

    /**
     * Reads in the order id, name, badge, picture URL, verified, staff, moderator. Booleans arrive
     * as bytes, and any non-zero byte counts as true.
     */
    protected MiniProfileUser(Parcel in) {
        mId = in.readInt();
        mUserName = in.readString();
        mHasBadge = in.readByte() != 0;
        mProfilePictureUrl = in.readString();
        mIsVerified = in.readByte() != 0;
        mIsStaff = in.readByte() != 0;
        mIsModerator = in.readByte() != 0;
    }

    public boolean hasProfilePicture() {
        return !mProfilePictureUrl.isEmpty();
    }

    public boolean isVerified() {
        return mIsVerified;
    }

    public boolean isStaff() {
        return mIsStaff;
    }

    public boolean isModerator() {
        return mIsModerator;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    public int getId() {
        return mId;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean hasBadge() {
        return mHasBadge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, which matches the != 0
        // test used when reading it back.
        dest.writeInt(mId);
        dest.writeString(mUserName);
        dest.writeByte(mHasBadge ? (byte) 1 : 0);
        dest.writeString(mProfilePictureUrl);
        dest.writeByte(mIsVerified ? (byte) 1 : 0);
        dest.writeByte(mIsStaff ? (byte) 1 : 0);
        dest.writeByte(mIsModerator ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR field to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<MiniProfileUser> CREATOR = new Creator<MiniProfileUser>() {
        @Override
        public MiniProfileUser createFromParcel(Parcel in) {
            return new MiniProfileUser(in);
        }

        @Override
        public MiniProfileUser[] newArray(int size) {
            return new MiniProfileUser[size];
        }
    };
}
