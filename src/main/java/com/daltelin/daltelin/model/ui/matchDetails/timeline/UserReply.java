/*
 * Holds a flattened, parcelable snapshot of a comment author, built from a User and an optional
 * TeamAMLegacy. The main constructor copies the user's fields and puts an empty string in place of
 * a missing team or profile picture. The verified status string drives the badge and role checks.
 * The Parcel constructor and writeToParcel must handle the same fields in the same order, with the
 * inherited id and type last.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltelin.daltelin.model.api.ApiDefModel;
import com.daltelin.daltelin.model.api.TeamAMLegacy;
import com.daltelin.daltelin.model.api.User;

public class UserReply extends ApiDefModel implements Parcelable {

    private final String mUsername;
    private final String mLastName;
    private final long mDateJoined;
    private final String mFirstName;
    private final int mReceivedLikes;
    private final int mNumberOfReports;
    private final int mNumberOfComments;
    /**
     * Raw status text, compared below by exact, case-sensitive match against fixed values.
     */
    @Nullable private final String mVerifiedStatus;

    /**
     * Both NonNull fields get an empty string rather than null when their source is missing.
     */
    @NonNull private final String mProfilePictureUrl;
    @NonNull private final String mFavouriteTeamName;

    public UserReply(User user, @Nullable TeamAMLegacy team) {
        setId(user.getId());
        mUsername = user.getUsername();
        mLastName = user.getLastName();
        mFirstName = user.getFirstName();
        mDateJoined = user.getDateJoined();
        mVerifiedStatus = user.getVerifiedStatus();
        mNumberOfReports = user.getNumberOfReports();
        mNumberOfComments = user.getNumberOfComments();
        mReceivedLikes = user.getNumberOfLikedReceived();

        // A null team gives an empty team name, so this field is never null after this
        // constructor.
        if (team == null) {
            mFavouriteTeamName = "";
        } else {
            mFavouriteTeamName = team.getName();
        }

        // Checked before dereferencing, so a user without a picture gets an empty URL instead of
        // the large-size one.
        if (user.getProfilePicture() == null) {
            mProfilePictureUrl = "";
        } else {
            mProfilePictureUrl = user.getProfilePicture().getUrlForLarge();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift every value that follows.
     */
    protected UserReply(Parcel in) {
        mUsername = in.readString();
        mLastName = in.readString();
        mDateJoined = in.readLong();
        mFirstName = in.readString();
        mReceivedLikes = in.readInt();
        mNumberOfReports = in.readInt();
        mNumberOfComments = in.readInt();

        mVerifiedStatus = in.readString();
        mProfilePictureUrl = in.readString();
        mFavouriteTeamName = in.readString();

        // The inherited id and type are written last, so they are restored last.
        setId(in.readInt());
        setType(in.readString());
    }

    public static final Creator<UserReply> CREATOR = new Creator<UserReply>() {
        @Override
        public UserReply createFromParcel(Parcel in) {
            return new UserReply(in);
        }

        @Override
        public UserReply[] newArray(int size) {
            return new UserReply[size];
        }
    };

    /**
     * True for any non-null status, including values that none of the role checks below recognise.
     */
    public boolean hasBadge() {
        return mVerifiedStatus != null;
    }

    /**
     * Returns false on a null status before equals is reached; the staff and moderator checks work
     * the same way.
     */
    public boolean isVerified() {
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

    @NonNull
    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUsername);
        dest.writeString(mLastName);
        dest.writeLong(mDateJoined);
        dest.writeString(mFirstName);
        dest.writeInt(mReceivedLikes);
        dest.writeInt(mNumberOfReports);
        dest.writeInt(mNumberOfComments);

        dest.writeString(mVerifiedStatus);
        dest.writeString(mProfilePictureUrl);
        dest.writeString(mFavouriteTeamName);

        dest.writeInt(getId());
        dest.writeString(getType());
    }
}
