/*
 * Holds the account data returned at sign-in: a numeric database id, username, first and last
 * names, email and a token. UserSignedInDeserializer fills it and puts 0 for a null id and an
 * empty string for a null token or email. The name fields stay null when the JSON carries neither
 * spelling of them.
 */
package com.daltelin.daltelin.dataModel.user;

import android.support.annotation.NonNull;

/**
 * View model used to represent the signed in user.
 */
public class SignedInUser {

    private int mDbid;
    private String mUsername;
    private String mFirstName;
    private String mLastName;
    private String mEmail;
    private String mToken;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(final int dbid) {
        mDbid = dbid;
    }

    public String getUsername() {
        return mUsername;
    }

    /**
     * The NonNull annotations on these setters only state the contract; nothing here checks the
     * argument.
     */
    public void setUsername(@NonNull final String username) {
        mUsername = username;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(@NonNull final String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(@NonNull final String lastName) {
        mLastName = lastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(@NonNull final String email) {
        mEmail = email;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(@NonNull final String token) {
        mToken = token;
    }
}
