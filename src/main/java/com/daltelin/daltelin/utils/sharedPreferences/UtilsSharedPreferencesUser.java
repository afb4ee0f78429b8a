package com.daltelin.daltelin.utils.sharedPreferences;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.dataModel.user.UserProfile;

/**
 * Class that facilitates use of sharedPreferences from within the application as they
 * pertain to user functionality
 */
public class UtilsSharedPreferencesUser extends UtilsSharedPreferences {

    /*  The following constants hold the keys of the user specific information that is stored on
    *   the sharedPreferences. */
    private static final String sAuthenticationToken = "pref-auth-token";
    private static final String sUserId = "pref-user-id";
    private static final String sUserNickName = "pref-user-name";
    private static final String sUserName = "prefUserFirstName";
    private static final String sUserLastName = "prefUserLastName";
    private static final String sUserEmail = "pref_user_email";
    /*  sUserTeamName is the String name of the user team as it is set (or if =="" then taken from
     *  the short name of the profile's team)*/
    private static final String sUserTeamName = "sTeamName";

    /*  The following SharedPreferences key gives a boolean value depending on whether the user's
    *   avatar is synced with their avatar on the backend. */
    private static final String sAvatarSync = "avatarSync";

    //////////////////////////////////////////////////////////////////////////////
    //  REGION: CONSTRUCTOR
    ////////////////////////
    private UtilsSharedPreferencesUser() {
    }
    //
    //  ENDREGION: CONSTRUCTOR
    //////////////////////////////////////////////////////////////////////////////

    @NonNull
    public static String getAuthToken() {
        // Returns "" when no token is stored, for example after onSignOut.
        return sSharedPreferencesDefault.getString(sAuthenticationToken, "");
    }

    public static void onSignIn(@NonNull SignedInUser signedInUser) {
        // All six values go into one edit and are applied together. The team name is not written
        // here.
        sSharedPreferencesDefault.edit()
            .putString(sAuthenticationToken, signedInUser.getToken())
            .putInt(sUserId, signedInUser.getDbid())
            .putString(sUserNickName, signedInUser.getUsername())
            .putString(sUserName, signedInUser.getFirstName())
            .putString(sUserLastName, signedInUser.getLastName())
            .putString(sUserEmail, signedInUser.getEmail()).apply();
    }

    public static void onSignOut() {
        // Removes the same six keys that onSignIn writes. The team name and the avatar sync flag
        // are left in place.
        sSharedPreferencesDefault.edit()
            .remove(sAuthenticationToken)
            .remove(sUserId)
            .remove(sUserNickName)
            .remove(sUserName)
            .remove(sUserLastName)
            .remove(sUserEmail).apply();
    }

    /**
     * Commits the changes that have taken place on this profile to the shared preferences.
     */
    public static void onProfileEdit(@NonNull UserProfile userProfile) {
        // A custom team name takes precedence. If it is empty, the profile team's short name is
        // stored instead.
        String teamName = userProfile.getTeamCustom();
        if (teamName.equals("")) {
            teamName = userProfile.getTeam().getShortName();
        }

        // The auth token is not touched, so editing the profile keeps the current session.
        sSharedPreferencesDefault.edit()
            .putInt(sUserId, userProfile.getDbid())
            .putString(sUserNickName, userProfile.getNickName())
            .putString(sUserName, userProfile.getName())
            .putString(sUserLastName, userProfile.getLastName())
            .putString(sUserEmail, userProfile.getEmail())
            .putString(sUserTeamName, teamName).apply();
    }

    public static String getUserNickName() {
        return sSharedPreferencesDefault.getString(sUserNickName, "");
    }

    public static String getUserEmail() {
        return sSharedPreferencesDefault.getString(sUserEmail, "");
    }

    public static String getUserFirstName() {
        return sSharedPreferencesDefault.getString(sUserName, "");
    }

    public static String getUserLastName() {
        return sSharedPreferencesDefault.getString(sUserLastName, "");
    }

    public static String getTeamName() {
        // Stays "" until onProfileEdit has run, because onSignIn does not store it.
        return sSharedPreferencesDefault.getString(sUserTeamName, "");
    }

    public static void setAvatarSyncedWithBackEnd(boolean synced) {
        sSharedPreferencesDefault.edit().putBoolean(sAvatarSync, synced).apply();
    }

    public static boolean isAvatarSyncedWithBackEnd() {
        // Defaults to false, so the avatar counts as unsynced until it is explicitly set.
        return sSharedPreferencesDefault.getBoolean(sAvatarSync, false);
    }
}
