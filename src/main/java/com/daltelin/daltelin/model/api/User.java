/*
 * Describes a user profile: names, email, join date, auth token, favourite team id, profile
 * picture, bio, verified status, a hellbanned flag, and report, comment and received-like counts.
 * Most fields have getters only, but the favourite team id and the three counts also have setters,
 * so only those can be changed through this class's methods.
 */
package com.daltelin.daltelin.model.api;

import com.daltelin.daltelin.model.other.user.ProfilePicture;

public class User extends ApiDefModel {

    /* Fields */

    private String username;
    private String last_name;
    private String first_name;
    private String email;
    private long date_joined;
    private String auth_token;
    private int mFavouriteTeamId;
    private ProfilePicture profile_picture;
    private boolean is_hellbanned;
    /**
     * The three counts are read through getNumberOfReports, getNumberOfComments and
     * getNumberOfLikedReceived, whose names differ from the fields they return.
     */
    private int reports;
    private int comments;
    private int received_likes;
    private String bio;
    private String verified_status;

    /* Methods */

    public int getNumberOfReports() {
        return reports;
    }

    public int getNumberOfComments() {
        return comments;
    }

    /**
     * Returns received_likes; the getter (LikedReceived) and the setter (ReceivedLikes) use
     * different words, so search for both when renaming.
     */
    public int getNumberOfLikedReceived() {
        return received_likes;
    }

    public int getFavouriteTeamId() {
        return mFavouriteTeamId;
    }

    public void setFavouriteTeamId(int favouriteTeamId) {
        mFavouriteTeamId = favouriteTeamId;
    }

    public String getVerifiedStatus() {
        return verified_status;
    }

    public void setReports(int reports) {
        this.reports = reports;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setReceivedLikes(int receivedLikes) {
        this.received_likes = receivedLikes;
    }

    public String getUsername() {
        return username;
    }

    public String getLastName() {
        return last_name;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getEmail() {
        return email;
    }

    public long getDateJoined() {
        return date_joined;
    }

    public String getAuthToken() {
        return auth_token;
    }

    public ProfilePicture getProfilePicture() {
        return profile_picture;
    }
}
