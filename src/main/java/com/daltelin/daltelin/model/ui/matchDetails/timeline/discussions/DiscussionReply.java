/*
 * Represents one discussion comment as parcelable, display-ready data. The constructor copies the
 * author's name, picture and role flags from a UserReply and the text and time from a CommentAM.
 * It then reconciles the server like count with the state in LocalLikesStore.
 * setLikedByCurrentUser keeps the count and flag in step afterwards, and the getters feed text,
 * colour and visibility to the view. Replies order by happened-at time, oldest first.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.likes.LocalLikesStore;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.user.UserPreferences;
import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.auth.AuthTokenStore;

import java.util.Comparator;

public class DiscussionReply implements Parcelable, Comparable<DiscussionReply> {

    private final UserReply mUser;
    private final int mId;
    private final String mType;
    private final boolean mIsAuthorStaff;
    private final boolean mIsAuthorModerator;
    private final boolean mIsBadgeVisible;
    private final boolean mIsCurrentUserAuthor;
    private final String mAuthorName;
    private final String mMessageBody;
    private final long mHappenedAt;
    private final String mAuthorProfilePictureUrl;

    /**
     * These two are mutable, unlike the fields above, because setLikedByCurrentUser changes both
     * after construction.
     */
    private int mNumberOfLikes;
    private boolean mIsLikedByCurrentUser;

    public DiscussionReply(CommentAM comment, UserReply user) {
        mUser = user;
        mId = comment.getId();
        mIsAuthorStaff = user.isStaff();
        mIsAuthorModerator = user.isModerator();
        mType = comment.getType();
        mIsBadgeVisible = user.hasBadge();
        mAuthorName = user.getUsername();
        mMessageBody = comment.getMessage();
        mHappenedAt = comment.getHappenedAt();
        mAuthorProfilePictureUrl = user.getProfilePictureUrl();

        // Without the login check, a stored user id alone would mark matching comments as the
        // user's own.
        boolean isLoggedIn = new AuthTokenStore(DalteLinApplication.getInstance()).hasAuthToken();
        mIsCurrentUserAuthor = isLoggedIn
                && comment.getAuthorId() == UserPreferences.getUserId();

        boolean isLikedLocallyCompleted = LocalLikesStore.isLiked(comment.getId());
        boolean isLikedLocally = LocalLikesStore.isLikedLocally(comment.getId());
        // A null liker lookup means not liked remotely; otherwise any non-zero value stored for
        // the current user's id counts as a remote like.
        boolean isLikedRemotely = (comment.getLikerIds() != null)
                && (comment.getLikerIds().get(UserPreferences.getUserId()) != 0);
        int likeCount = comment.getNumberOfLikes();

        // With a server count of 5: a remote like plus the isLikedLocally flag gives 4; no remote
        // like but isLiked true gives 6; any other mix keeps 5.
        if (isLikedRemotely && isLikedLocally) {
            // Undone locally while the remote count still includes the user's like.
            mNumberOfLikes = Math.max(likeCount - 1, 0);
        } else if (!isLikedRemotely && isLikedLocallyCompleted) {
            // Liked locally while the remote count doesn't include it yet.
            mNumberOfLikes = likeCount + 1;
        } else {
            // No pending local change, so the remote count stands.
            mNumberOfLikes = likeCount;
        }

        // For example, a remote like that is also flagged by isLikedLocally reads as not liked,
        // which matches the count lowered by one above.
        mIsLikedByCurrentUser = (isLoggedIn && isLikedRemotely && !isLikedLocally) || isLikedLocallyCompleted;
    }

    /**
     * Reads in the same order that writeToParcel writes; the nested UserReply is read with its own
     * class loader so that its CREATOR can be found.
     */
    protected DiscussionReply(Parcel in) {
        mId = in.readInt();
        mType = in.readString();
        mUser = in.readParcelable(UserReply.class.getClassLoader());
        mHappenedAt = in.readLong();
        mAuthorName = in.readString();
        mMessageBody = in.readString();
        mIsAuthorStaff = in.readByte() != 0;
        mIsAuthorModerator = in.readByte() != 0;
        mIsBadgeVisible = in.readByte() != 0;
        mIsCurrentUserAuthor = in.readByte() != 0;
        mAuthorProfilePictureUrl = in.readString();
        mNumberOfLikes = in.readInt();
        mIsLikedByCurrentUser = in.readByte() != 0;
    }

    public static final Creator<DiscussionReply> CREATOR = new Creator<DiscussionReply>() {
        @Override
        public DiscussionReply createFromParcel(Parcel in) {
            return new DiscussionReply(in);
        }

        @Override
        public DiscussionReply[] newArray(int size) {
            return new DiscussionReply[size];
        }
    };

    /**
     * Resolves a colour resource to a colour int: green when the current user likes the reply,
     * otherwise the inactive icon colour.
     */
    public int getThumbUpColor(Context context) {
        return ContextCompat.getColor(context,
                isLikedByCurrentUser() ? R.color.green_A700 : R.color.icon_black_inactive);
    }

    public String getAuthorName() {
        return mAuthorName;
    }

    public CharSequence getTimestamp() {
        return DateHelper.getRelativeTime(mHappenedAt);
    }

    public boolean isAuthorBadgeVisible() {
        return mIsBadgeVisible;
    }

    public boolean isAuthorStaff() {
        return mIsAuthorStaff;
    }

    public boolean isAuthorModerator() {
        return mIsAuthorModerator;
    }

    public int getId() {
        return mId;
    }

    public String getMessageBody() {
        return mMessageBody;
    }

    public boolean isLikedByCurrentUser() {
        return mIsLikedByCurrentUser;
    }

    /**
     * Each call moves the count by one, whatever the previous flag was: true on 3 gives 4, false
     * on 3 gives 2, and false on 0 stays 0.
     */
    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        mIsLikedByCurrentUser = likedByCurrentUser;
        mNumberOfLikes = likedByCurrentUser
                ? mNumberOfLikes + 1
                : Math.max(mNumberOfLikes - 1, 0);
    }

    public String getAuthorProfilePictureUrl() {
        return mAuthorProfilePictureUrl;
    }

    /**
     * The counter is hidden whenever the adjusted count is zero.
     */
    public boolean isLikesCounterVisible() {
        return mNumberOfLikes > 0;
    }

    public String getNumberOfLikes() {
        return String.valueOf(mNumberOfLikes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mType);
        dest.writeParcelable(mUser, flags);
        dest.writeLong(mHappenedAt);
        dest.writeString(mAuthorName);
        dest.writeString(mMessageBody);
        dest.writeByte((byte) (mIsAuthorStaff ? 1 : 0));
        dest.writeByte((byte) (mIsAuthorModerator ? 1 : 0));
        dest.writeByte((byte) (mIsBadgeVisible ? 1 : 0));
        dest.writeByte((byte) (mIsCurrentUserAuthor ? 1 : 0));
        dest.writeString(mAuthorProfilePictureUrl);
        dest.writeInt(mNumberOfLikes);
        dest.writeByte((byte) (mIsLikedByCurrentUser ? 1 : 0));
    }

    public UserReply getUser() {
        return mUser;
    }

    /**
     * Delegates to the time comparator, so natural ordering and explicit sorts agree.
     */
    @Override
    public int compareTo(DiscussionReply o) {
        return Comparators.HAPPENED_AT.compare(this, o);
    }

    public static class Comparators {
        /**
         * Ascending by happened-at; Long.compare avoids the overflow that subtracting two longs
         * and casting to int could cause.
         */
        static final Comparator<DiscussionReply> HAPPENED_AT = (lhs, rhs) ->
                Long.compare(lhs.mHappenedAt, rhs.mHappenedAt);
    }
}
