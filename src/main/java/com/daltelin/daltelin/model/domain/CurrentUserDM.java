/*
 * Holds user profile data (ids, names, email, picture URL, counts and flags), built from one of
 * three sources: the shared-preferences model, the V2 API model or the V1 API model. Each
 * constructor assigns every field exactly once, and the class then offers only getters. The V1
 * constructor reads fewer fields and fills the rest with fixed defaults. The favourite-team flag
 * is derived by a different rule for each source.
 */
package com.daltelin.daltelin.model.domain;

import com.daltelin.daltelin.model.api.CurrentUserAM_V1;
import com.daltelin.daltelin.model.api.CurrentUserAM_V2;
import com.daltelin.daltelin.model.sharePref.CurrentUserSPM;

public class CurrentUserDM {

    private final int mId;
    private final int mCommentsCount;
    /**
     * Favourite team id; the V1 constructor stores -1 when there is no team, while the V2 and
     * shared-preferences constructors keep the source value.
     */
    private final int mFavouriteTeamId;
    private final long mDateJoined;
    private final String mEmail;
    private final String mUsername;
    private final String mFirstName;
    private final String mLastName;
    private final String mProfilePictureUrl;
    private final String mBiography;
    private final String mVerifiedStatus;
    private final boolean mIsHellbanned;
    /**
     * Derived per source: copied as stored from shared preferences, true for a positive id in V2,
     * and true when a team object is present in V1.
     */
    private final boolean mHasFavouriteTeam;
    private final int mContributionsCount;
    private final int mReceivedLikesCount;

    /**
     * Getters
     */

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

    public long getDateJoined() {
        return mDateJoined;
    }

    public int getCommentsCount() {
        return mCommentsCount;
    }

    public int getFavouriteTeamId() {
        return mFavouriteTeamId;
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

    /**
     * Constructors
     */

    public CurrentUserDM(CurrentUserSPM aCurrentUserSPM) {
        // Copies every field as stored, including the favourite-team flag; nothing is derived
        // here.
        mId = aCurrentUserSPM.getId();
        mEmail = aCurrentUserSPM.getEmail();
        mUsername = aCurrentUserSPM.getUsername();
        mLastName = aCurrentUserSPM.getLastName();
        mFirstName = aCurrentUserSPM.getFirstName();
        mBiography = aCurrentUserSPM.getBiography();
        mDateJoined =aCurrentUserSPM.getDateJoined();
        mIsHellbanned = aCurrentUserSPM.isHellbanned();
        mCommentsCount = aCurrentUserSPM.getCommentsCount();
        mVerifiedStatus = aCurrentUserSPM.getVerifiedStatus();
        mFavouriteTeamId = aCurrentUserSPM.getFavouriteTeamId();
        mHasFavouriteTeam = aCurrentUserSPM.isHasFavouriteTeam();
        mProfilePictureUrl = aCurrentUserSPM.getProfilePictureUrl();
        mContributionsCount = aCurrentUserSPM.getContributionsCount();
        mReceivedLikesCount = aCurrentUserSPM.getReceivedLikesCount();
    }

    public CurrentUserDM(CurrentUserAM_V2 aCurrentUserAM_V2) {
        mId = aCurrentUserAM_V2.getId();
        mEmail = aCurrentUserAM_V2.getEmail();
        mUsername = aCurrentUserAM_V2.getUsername();
        mLastName = aCurrentUserAM_V2.getLastName();
        mFirstName = aCurrentUserAM_V2.getFirstName();
        mFavouriteTeamId = aCurrentUserAM_V2.getFavouriteTeamId();
        // A team counts as present only for a positive id: 12 gives true, while 0 or -1 gives
        // false.
        mHasFavouriteTeam = aCurrentUserAM_V2.getFavouriteTeamId() > 0;
        // Takes the large picture URL; when there is no pictures object the URL becomes null
        // rather than throwing.
        mProfilePictureUrl = aCurrentUserAM_V2.getProfilePictures() != null ? aCurrentUserAM_V2
                .getProfilePictures().getLarge() : null;
        mBiography = aCurrentUserAM_V2.getBiography();
        mDateJoined =aCurrentUserAM_V2.getDateJoined();
        mIsHellbanned = aCurrentUserAM_V2.isHellbanned();
        mCommentsCount = aCurrentUserAM_V2.getCommentsCount();
        mVerifiedStatus = aCurrentUserAM_V2.getVerifiedStatus();
        mContributionsCount = aCurrentUserAM_V2.getContributionsCount();
        mReceivedLikesCount = aCurrentUserAM_V2.getReceivedLikesCount();
    }

    public CurrentUserDM(CurrentUserAM_V1 aCurrentUserAM_V1) {
        mId = aCurrentUserAM_V1.getId();
        mEmail = aCurrentUserAM_V1.getEmail();
        mUsername = aCurrentUserAM_V1.getUsername();
        mLastName = aCurrentUserAM_V1.getLastName();
        mFirstName = aCurrentUserAM_V1.getFirstName();
        // With no favourite team object the id becomes -1; a team with id 7 yields 7.
        mFavouriteTeamId = aCurrentUserAM_V1.getFavouriteTeam() != null ? aCurrentUserAM_V1
                .getFavouriteTeam().getId() : -1;
        // Presence is judged by the team object, not by the id, so a team with id 0 still counts
        // as a favourite here, unlike under the V2 rule.
        mHasFavouriteTeam = aCurrentUserAM_V1.getFavouriteTeam() != null;
        mProfilePictureUrl = aCurrentUserAM_V1.getProfilePictures() != null ? aCurrentUserAM_V1
                .getProfilePictures().getLarge() : null;
        // This constructor reads no join date, biography, verified status, ban flag or counts from
        // the V1 model, so they get fixed defaults of 0L, null, false and 0.
        mDateJoined = 0L;
        mBiography = null;
        mVerifiedStatus = null;
        mIsHellbanned = false;
        mCommentsCount = 0;
        mContributionsCount = 0;
        mReceivedLikesCount = 0;
    }
}
