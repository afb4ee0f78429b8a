/*
 * Wraps the user preferences store to open and close a session and to read the signed-in user
 * back. A session counts as open while the stored auth token is non-empty. signIn stores a user
 * only when its token has at least one character, and the other readers all draw on that same
 * store.
 */
package com.daltelin.daltelin.utils;

import android.support.annotation.NonNull;

import com.daltelin.daltelin.dataModel.user.SignedInUser;
import com.daltelin.daltelin.dataModel.user.UserProfile;
import com.daltelin.daltelin.utils.sharedPreferences.UtilsSharedPreferencesUser;

public class UtilsSession extends Utils {
    //region Constructors
    private UtilsSession() {
    } //Util classes' constructor
    //endregion

    //region Other
    public static boolean signIn(@NonNull SignedInUser signedInUser) {
        boolean result = true;

        // A null or empty token is rejected before anything is stored, and the method returns
        // false.
        if (signedInUser.getToken() != null && signedInUser.getToken().length() >= 1) {
            UtilsSharedPreferencesUser.onSignIn(signedInUser);
        } else {
            result = false;
        }

        return result;
    }

    public static void signOut() {
        UtilsSharedPreferencesUser.onSignOut();
    }

    public static boolean isUserSignedIn() {
        String token = UtilsSharedPreferencesUser.getAuthToken();
        // equals is called directly on the stored token, so getAuthToken must return non-null
        // text.
        return !token.equals("") && token.length() > 0;
    }

    public static void onProfileEdit(@NonNull UserProfile userProfile) {
        UtilsSharedPreferencesUser.onProfileEdit(userProfile);
    }

    public static UserProfile getCurrentUser() {
        // When no one is signed in, the profile comes back freshly constructed, with none of the
        // setters below applied.
        UserProfile userProfile = new UserProfile();

        if (isUserSignedIn()) {
            userProfile.setNickName(UtilsSharedPreferencesUser.getUserNickName());
            userProfile.setFirstName(UtilsSharedPreferencesUser.getUserFirstName());
            userProfile.setLastName(UtilsSharedPreferencesUser.getUserLastName());
            userProfile.setEmail(UtilsSharedPreferencesUser.getUserEmail());
            userProfile.setTeamName(UtilsSharedPreferencesUser.getTeamName());
        }

        return userProfile;
    }

    public static String getTokenHeader() {
        // Builds the header value: a stored token abc123 gives "Token abc123".
        return "Token " + UtilsSharedPreferencesUser.getAuthToken();
    }

    //endregion
}
