/*
 * Extends User with the fields of an editable profile: first and last names, email, a favourite
 * team object, a custom team name, a team id and a custom-team flag. UserProfileDeserializer fills
 * the names, email, nickname, picture and both team fields. UserProfileSerializer reads the names,
 * email, custom flag and team id back to build an update body. The team id and the custom flag are
 * set only through their setters, never by the deserializer.
 */
package com.daltelin.daltelin.dataModel.user;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.team.TeamMatch;

/**
 * View model used to represent a user profile.
 */
public class UserProfile extends User {

    private String firstName;
    private String lastName;
    private String email;
    private TeamMatch favourite_team;
    private String favourite_team_custom;
    private int mTeamId;
    private boolean mIsCustomTeam;

    public UserProfile() {

    }

    /**
     * Returns the first name and pairs with setFirstName despite the shorter getter name.
     */
    @NonNull
    public String getName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    @NonNull
    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setIsCustomTeam(final boolean isCustomTeam) {
        mIsCustomTeam = isCustomTeam;
    }

    public boolean isCustomTeam() {
        return mIsCustomTeam;
    }

    public int getTeamId() {
        return mTeamId;
    }

    public void setTeamId(final int teamId) {
        mTeamId = teamId;
    }

    /**
     * Returns the custom team text, which UserProfileDeserializer sets to an empty string when the
     * key is absent or null.
     */
    @NonNull
    public String getTeamCustom() {
        return favourite_team_custom;
    }

    public void setCustomTeam(final String favourite_team_custom) {
        this.favourite_team_custom = favourite_team_custom;
    }

    @NonNull
    public TeamMatch getTeam() {
        return favourite_team;
    }

    public void setTeam(final TeamMatch favourite_team) {
        this.favourite_team = favourite_team;
    }
}
