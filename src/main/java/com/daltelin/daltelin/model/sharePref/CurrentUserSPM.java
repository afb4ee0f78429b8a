/*
 * Holds a fixed snapshot of the current user's account and profile: identity, names, picture URL,
 * biography, status flags, join time, activity counts and favourite-team data. Every field is
 * final and set once by the constructor, so any changed value needs a new instance, and the
 * getters only return what was stored.
 */
package com.daltelin.daltelin.model.sharePref;

public class CurrentUserSPM {
    private final int mId;
    private final String mEmail;
    private final String mUsername;
    private final String mLastName;
    private final String mFirstName;
    private final String mProfilePictureUrl;
    private final String mBiography;
    private final String mVerifiedStatus;
    private final boolean mIsHellbanned;
    private final int mFavouriteTeamId;
    /**
     * The favourite-team flag and id are stored independently with no check tying them, so
     * getFavouriteTeamId returns the stored id whatever isHasFavouriteTeam reports.
     */
    private final boolean mHasFavouriteTeam;
    private final long mDateJoined;
    private final int mCommentsCount;
    private final int mContributionsCount;
    private final int mReceivedLikesCount;


    /**
     * Argument order differs from field order: username comes before email, and hasFavouriteTeam
     * precedes favouriteTeamId at the end. Neighbouring parameters share a type, so swapped
     * arguments still compile. Nothing is validated, and null strings are stored and returned
     * unchanged.
     */
    public CurrentUserSPM(int id, String username, String email, String firstName, String lastName, String profilePictureUrl,
                          String biography, String verifiedStatus, boolean isHellbanned,
                          long dateJoined, int commentsCount, int contributionsCount, int receivedLikesCount,
                          boolean hasFavouriteTeam, int favouriteTeamId) {
        this.mId = id;
        this.mEmail = email;
        this.mUsername = username;
        this.mLastName = lastName;
        this.mFirstName = firstName;
        this.mBiography = biography;
        this.mDateJoined = dateJoined;
        this.mIsHellbanned = isHellbanned;
        this.mCommentsCount = commentsCount;
        this.mVerifiedStatus = verifiedStatus;
        this.mFavouriteTeamId = favouriteTeamId;
        this.mHasFavouriteTeam = hasFavouriteTeam;
        this.mProfilePictureUrl = profilePictureUrl;
        this.mContributionsCount = contributionsCount;
        this.mReceivedLikesCount = receivedLikesCount;
    }

    public int getId() {
        return mId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    public String getBiography() {
        return mBiography;
    }

    public String getVerifiedStatus() {
        return mVerifiedStatus;
    }

    public int getFavouriteTeamId() {
        return mFavouriteTeamId;
    }

    public long getDateJoined() {
        return mDateJoined;
    }

    public int getCommentsCount() {
        return mCommentsCount;
    }

    public boolean isHellbanned() {
        return mIsHellbanned;
    }

    public int getContributionsCount() {
        return mContributionsCount;
    }

    public int getReceivedLikesCount() {
        return mReceivedLikesCount;
    }

    public boolean isHasFavouriteTeam() {
        return mHasFavouriteTeam;
    }
}
