/*
 * Reads and writes the user's id, auth token, name, email and avatar URL in the default shared
 * preferences. Only the token and id getters are public; the rest are package-private and reached
 * through UserSession.
 */
package com.daltelin.daltelin.user;

import com.daltelin.daltelin.preferences.PreferencesBase;

public class UserPreferences extends PreferencesBase {
    private static final String PREFERENCE_USER_ID = "pref-user-id";
    private static final String PREFERENCE_AUTH_TOKEN = "pref-auth-token";
    private static final String PREFERENCE_USER_NAME = "pref-user-name";
    private static final String PREFERENCE_EMAIL = "pref_user_email";
    private static final String PREFERENCE_AVATAR_URL = "userAvatarUrl";

    public static String getAuthToken() {
        // Empty string when no token is saved.
        return preferences.getString(PREFERENCE_AUTH_TOKEN, "");
    }

    public static int getUserId () {
        // -1 when no id is saved.
        return preferences.getInt(PREFERENCE_USER_ID, -1);
    }

    /* package */
    static String getUserName() {
        return preferences.getString(PREFERENCE_USER_NAME, "");
    }

    /* package */
    static String getUserEmail() {
        return preferences.getString(PREFERENCE_EMAIL, "");
    }

    /* package */
    static String getAvatarUrl() {
        return preferences.getString(PREFERENCE_AVATAR_URL, "");
    }

    /* package */
    static void clearAvatarUrl () {
        // With the key removed, getAvatarUrl returns the empty default, which loaders treat as no
        // URL.
        preferences.edit().remove(PREFERENCE_AVATAR_URL).apply();
    }

    /* package */
    static void setAvatarUrl(String url) {
        preferences.edit().putString(PREFERENCE_AVATAR_URL, url).apply();
    }
}
