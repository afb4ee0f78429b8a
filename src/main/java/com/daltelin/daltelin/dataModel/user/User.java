/*
 * Carries the public view of a user: database id, nickname, profile picture and team name.
 * UserDeserializer fills the id, nickname and picture, and UserProfile extends the class with
 * account fields. The nickname is stored in the field called username, and getNickName and
 * setNickName are its only accessors.
 */
package com.daltelin.daltelin.dataModel.user;

import android.support.annotation.NonNull;

/**
 * View model used to represent a user.
 */
public class User {

    private int mDbid;
    private String username;
    private ProfilePicture mProfilePicture;
    private String mTeamName;

    public User() {

    }

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(final int dbid) {
        mDbid = dbid;
    }

    @NonNull
    public ProfilePicture getProfilePicture() {
        return mProfilePicture;
    }

    public void setProfilePicture(final ProfilePicture profilePicture) {
        mProfilePicture = profilePicture;
    }

    @NonNull
    public String getTeamName() {
        return mTeamName;
    }

    @NonNull
    public String getNickName() {
        return username;
    }

    public void setNickName(final String nickName) {
        this.username = nickName;
    }

    public void setTeamName(@NonNull final String teamName) {
        mTeamName = teamName;
    }

    /**
     * Returns false until setProfilePicture gets a non-null value, as when UserProfileDeserializer
     * meets a JSON null profilePicture.
     */
    public boolean hasProfilePicture() {
        return mProfilePicture != null;
    }
}
