/*
 * Turns one API comment and its prepared author into a list item for the match comments screen,
 * whose only mutable parts are the like flag and like count. The constructor copies the API fields
 * and derives a relative timestamp and a pinned flag from the happening time. It then reconciles
 * the server like count and liker ids with the locally stored like state and the logged-in user.
 * The object travels through a Parcel, with reader and writer kept in the same field order.
 * Comparators in the nested class order items by time, replies or likes, and each of them puts
 * comments dated after the current time ahead of the rest.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import com.daltelin.auth.AuthTokenStore;
import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.matchDetails.comments.CommentsListItem;
import com.daltelin.daltelin.helpers.DateHelper;
import com.daltelin.daltelin.likes.LocalLikesStore;
import com.daltelin.daltelin.user.UserPreferences;

import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public class MatchCommentUIM extends CommentsListItem implements Parcelable, Comparable<MatchCommentUIM> {

    // API data
    private final int mId;
    private final String mType;
    private final long mHappenedAt;
    private final MatchCommentUser mUser;

    // Set data
    private final String mTimestamp;
    /**
     * Not final because setLikedByCurrentUser changes it together with mIsLikedByCurrentUser.
     */
    private int mNumberOfLikes;
    private final String mMessageBody;
    private final int mNumberOfReplies;
    private final boolean mIsPinnedComment;
    private final boolean mIsCurrentUserAuthor;
    private boolean mIsLikedByCurrentUser;

    //region Constructor
    public MatchCommentUIM(CommentAM commentAM, MatchCommentUser matchCommentUser) {

        // Required data
        mUser = matchCommentUser;

        // API data
        mId = commentAM.getId();
        mType = commentAM.getType();
        mMessageBody = commentAM.getMessage();
        mHappenedAt = commentAM.getHappenedAt();

        // Set data
        mIsPinnedComment = isCommentOnTheFuture(mHappenedAt);
        mNumberOfReplies = commentAM.getNumberOfReplies();
        // Computed once at construction, so the relative text does not refresh while this object
        // lives or after it is rebuilt from a Parcel.
        mTimestamp = (String) DateHelper.getRelativeTime(mHappenedAt);

        final boolean isUserLoggedIn = new AuthTokenStore(DalteLinApplication.getInstance()).hasAuthToken();
        final boolean isLikedByUserLocally = LocalLikesStore.isLiked(commentAM.getId());
        final boolean isLikedOnRemote = LocalLikesStore.isLikedLocally(commentAM.getId());
        final SparseIntArray likerIds = commentAM.getLikerIds();
        // SparseIntArray.get returns 0 for a missing key, so a non-zero entry under the current
        // user id marks that user as a remote liker; a null array counts as not liked.
        final boolean isLikedByRemoteUser = (likerIds != null)
                && commentAM.getLikerIds().get(UserPreferences.getUserId()) != 0;

        // A logged-out user is never treated as the author, even if the stored user id matches the
        // author id.
        mIsCurrentUserAuthor = isUserLoggedIn && commentAM.getAuthorId() == UserPreferences.getUserId();

        // Liked when the server lists the logged-in user and the isLikedLocally flag is not set,
        // or whenever LocalLikesStore.isLiked reports the comment, whatever the login state.
        mIsLikedByCurrentUser = ((isUserLoggedIn && isLikedByRemoteUser && !isLikedOnRemote)) || isLikedByUserLocally;

        // Adjust the remote like count by the local like state
        int modifier = 0;
        // Example with a server count of 5: a remote liker entry plus the isLikedLocally flag
        // gives 4; a remote liker entry alone, or no isLiked result, gives 5; an isLiked result
        // without a remote liker entry gives 6.
        if (isLikedByRemoteUser && isLikedOnRemote) {
            modifier = -1;
        } else if (isLikedByRemoteUser || !isLikedByUserLocally) {
            modifier = 0;
        } else {
            modifier = 1;
        }
        mNumberOfLikes = commentAM.getNumberOfLikes() + modifier;

    }
    //endregion

    //region Parcelling
    protected MatchCommentUIM(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing one side
        // without the other shifts every later field.
        mId = in.readInt();
        mType = in.readString();
        mHappenedAt = in.readLong();
        mTimestamp = in.readString();
        mNumberOfLikes = in.readInt();
        mMessageBody = in.readString();
        mNumberOfReplies = in.readInt();
        mUser = in.readParcelable(MatchCommentUser.class.getClassLoader());
        mIsPinnedComment = in.readByte() != 0;
        mIsCurrentUserAuthor = in.readByte() != 0;
        mIsLikedByCurrentUser = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mType);
        dest.writeLong(mHappenedAt);
        dest.writeString(mTimestamp);
        dest.writeInt(mNumberOfLikes);
        dest.writeString(mMessageBody);
        dest.writeInt(mNumberOfReplies);
        dest.writeParcelable(mUser, flags);
        dest.writeByte((byte) (mIsPinnedComment ? 1 : 0));
        dest.writeByte((byte) (mIsCurrentUserAuthor ? 1 : 0));
        dest.writeByte((byte) (mIsLikedByCurrentUser ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so the platform can rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<MatchCommentUIM> CREATOR = new Creator<MatchCommentUIM>() {
        @Override
        public MatchCommentUIM createFromParcel(Parcel in) {
            return new MatchCommentUIM(in);
        }

        @Override
        public MatchCommentUIM[] newArray(int size) {
            return new MatchCommentUIM[size];
        }
    };
    //endregion

    // Getters
    public int getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    public MatchCommentUser getUser() {
        return mUser;
    }

    public long getHappenedAt() {
        return mHappenedAt;
    }

    public String getImageUrl() {
        // Empty string rather than null when the author had no profile picture, as
        // MatchCommentUser sets it up.
        return mUser.getProfilePictureUrl();
    }

    public boolean isAuthorBadgeVisible() {
        // Only the verified, staff and moderator statuses show the badge; any other non-null
        // status does not.
        return mUser.isVerified() || mUser.isStaff() || mUser.isModerator();
    }

    public boolean hasReplies() {
        return mNumberOfReplies > 0;
    }

    public boolean hasLikes() {
        return mNumberOfLikes > 0;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getAuthorName() {
        return mUser.getUsername();
    }

    public String getNumberOfLikes() {
        return String.valueOf(mNumberOfLikes);
    }

    public String getNumberOfReplies() {
        return String.valueOf(mNumberOfReplies);
    }

    public String getMessageBody() {
        return mMessageBody;
    }

    public boolean isLikedByCurrentUser() {
        return mIsLikedByCurrentUser;
    }

    // Setters
    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        this.mIsLikedByCurrentUser = likedByCurrentUser;
        // Moves the count by one toward the new state without checking the previous one, so
        // calling this twice with the same value shifts the count twice.
        this.mNumberOfLikes = mIsLikedByCurrentUser ? mNumberOfLikes + 1 : mNumberOfLikes - 1;
    }

    public boolean isPinnedComment() {
        return mIsPinnedComment;
    }

    private boolean isCommentOnTheFuture(long commentHappenedAtSec) {
        final int allowedDelayedSec = 60;
        // Adds a 60 second allowance to System.currentTimeMillis before comparing, so a happening
        // time at most a minute past the device clock is not pinned.
        return commentHappenedAtSec > System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(allowedDelayedSec);
    }

    // Sorting
    @Override
    public int compareTo(MatchCommentUIM suppliedMatch) {
        // Natural order is NEWEST, so sorting without an explicit comparator puts the latest
        // comment first.
        return Comparators.NEWEST.compare(this, suppliedMatch);
    }

    public static class Comparators {

        public final static Comparator<MatchCommentUIM> NEWEST = (matchCommentUIM, matchCommentUIM2) ->
                Long.compare(matchCommentUIM2.mHappenedAt, matchCommentUIM.mHappenedAt);

        public final static Comparator<MatchCommentUIM> NUMBER_OF_REPLIES = (matchCommentUIM, matchCommentUIM2) -> {

            final long currentDateSec = System.currentTimeMillis();

            // Comments dated after now go first, newest among themselves; the rest sort by reply
            // count, highest first, with ties broken by NEWEST. Example: 7 replies sorts before 3.
            if (matchCommentUIM.mHappenedAt > currentDateSec) {
                return matchCommentUIM2.mHappenedAt > currentDateSec ? NEWEST.compare(matchCommentUIM, matchCommentUIM2) : -1;
            } else if (matchCommentUIM2.mHappenedAt > currentDateSec) {
                return 1;
            } else if (matchCommentUIM.mNumberOfReplies < matchCommentUIM2.mNumberOfReplies) {
                return 1;
            } else if (matchCommentUIM.mNumberOfReplies > matchCommentUIM2.mNumberOfReplies) {
                return -1;
            } else {
                return NEWEST.compare(matchCommentUIM, matchCommentUIM2);
            }
        };

        public final static Comparator<MatchCommentUIM> NUMBER_OF_LIKES = (matchCommentUIM, matchCommentUIM2) -> {

            final long currentDateSec = System.currentTimeMillis();

            // Same grouping as NUMBER_OF_REPLIES, but past comments rank by the adjusted like
            // count, so local likes affect the position.
            if (matchCommentUIM.mHappenedAt > currentDateSec) {
                return matchCommentUIM2.mHappenedAt > currentDateSec ? NEWEST.compare(matchCommentUIM, matchCommentUIM2) : -1;
            } else if (matchCommentUIM2.mHappenedAt > currentDateSec) {
                return 1;
            } else if (matchCommentUIM.mNumberOfLikes < matchCommentUIM2.mNumberOfLikes) {
                return 1;
            } else if (matchCommentUIM.mNumberOfLikes > matchCommentUIM2.mNumberOfLikes) {
                return -1;
            } else {
                return NEWEST.compare(matchCommentUIM, matchCommentUIM2);
            }
        };
    }
}
