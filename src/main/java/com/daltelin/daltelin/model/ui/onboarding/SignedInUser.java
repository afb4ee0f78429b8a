/*
 * Holds the signed-in user's identity, auth token, favourite team and profile picture URL. It is
 * built either from API model objects, which SignedInUserDeserializer takes from an AMFactory, or
 * straight from a JSON object with a top-level token and a nested user. Both constructors map a
 * missing team to id -1 with an empty name, and a missing picture to an empty URL. Every field but
 * the picture URL is final; addSocialInformation later replaces that URL in place and returns the
 * same instance.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import com.daltelin.daltelin.model.api.TeamAMLegacy;
import com.daltelin.daltelin.model.api.User;
import com.google.gson.JsonObject;

/**
 * Adapter around the signed in user response from the API
 */
public class SignedInUser {
    private final String mAuthToken;
    private final String mEmail;
    private final String mFirstName;
    private final int mId;
    private final String mLastName;
    private final String mUsername;
    private final int mFavouriteTeamId;
    private final String mFavouriteTeamName;
    /**
     * Left non-final so addSocialInformation can overwrite it after construction.
     */
    private String mProfilePictureUrl;

    /**
     * onboardingUser is dereferenced at once and must be non-null, while favouriteTeam may be
     * null.
     */
    SignedInUser(User onboardingUser, TeamAMLegacy favouriteTeam) {
        mId = onboardingUser.getId();
        mEmail = onboardingUser.getEmail();
        mLastName = onboardingUser.getLastName();
        mUsername = onboardingUser.getUsername();
        mAuthToken = onboardingUser.getAuthToken();
        mFirstName = onboardingUser.getFirstName();

        if (favouriteTeam == null) {
            mFavouriteTeamId = -1;
            mFavouriteTeamName = "";
        } else {
            mFavouriteTeamId = favouriteTeam.getId();
            mFavouriteTeamName = favouriteTeam.getName();
        }

        if (onboardingUser.getProfilePicture() == null) {
            mProfilePictureUrl = "";
        } else {
            mProfilePictureUrl = onboardingUser.getProfilePicture().getUrlForLarge();
        }
    }

    /**
     * Expects {"token": ..., "user": {...}}, where user has dbid, email, lastName, username,
     * firstName, favouriteTeam and profilePicture. The last two must be present but may be JSON
     * null, since a missing key makes get return null and the isJsonNull call throw.
     */
    public SignedInUser(JsonObject onboardingUser) {
        mAuthToken = onboardingUser.get("token").getAsString();
        JsonObject userJson = onboardingUser.get("user").getAsJsonObject();

        mId = userJson.get("dbid").getAsInt();
        mEmail = userJson.get("email").getAsString();
        mLastName = userJson.get("lastName").getAsString();
        mUsername = userJson.get("username").getAsString();
        mFirstName = userJson.get("firstName").getAsString();

        if (userJson.get("favouriteTeam").isJsonNull()) {
            mFavouriteTeamId = -1;
            mFavouriteTeamName = "";
        } else {
            // For a team like {"dbid": 7, "name": "X"} this stores id 7 and name X.
            mFavouriteTeamId = userJson.get("favouriteTeam").getAsJsonObject().get("dbid").getAsInt();
            mFavouriteTeamName = userJson.get("favouriteTeam").getAsJsonObject().get("name").getAsString();
        }

        if (userJson.get("profilePicture").isJsonNull()) {
            mProfilePictureUrl = "";
        } else {
            mProfilePictureUrl = userJson.get("profilePicture").getAsJsonObject().get("large").getAsString();
        }
    }

    public String getEmail() {
        return mEmail;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public int getFavouriteTeamId() {
        return mFavouriteTeamId;
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }

    public String getFavouriteTeamName() {
        return mFavouriteTeamName;
    }

    public int getId() {
        return mId;
    }

    public String getAuthToken() {
        return mAuthToken;
    }

    /**
     * Copies the profile picture url of the given social user into this user. This mutates the
     * current instance.
     *
     * @param socialUser The social user with the needed social information
     * @return The same user (this) with the profile picture from the social object
     */
    public SignedInUser addSocialInformation(SocialSignUpUser socialUser) {
        // Replaces the URL unconditionally, so an empty or null social URL overwrites the one that
        // came from the API.
        mProfilePictureUrl = socialUser.getProfilePictureUrl();
        return this;
    }
}
