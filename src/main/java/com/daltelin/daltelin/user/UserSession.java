/*
 * Gives the user package one entry point to session values held by UserPreferences. Every method
 * passes its call through, except getDisplayName.
 */
package com.daltelin.daltelin.user;

import com.daltelin.daltelin.data.api2.ApiKeys;

public class UserSession extends ApiKeys {
    /* package */ static String getEmail() {
        return UserPreferences.getUserEmail();
    }

    public static String getUserName() {
        return UserPreferences.getUserName();
    }

    /* package */ static String getDisplayName() {
        // Email comes before username. The result also names the committed picture file, so
        // changing this order would make commitCandidatePicture write a file that
        // getStoredPictureFileName no longer finds.
        if(!getEmail().isEmpty()) return getEmail();
        if (!getUserName().isEmpty()) return getUserName();

        // There's nothing we can display, we have neither email nor username.
        return "";
    }

    /* package */ static String getAvatarUrl() {
        return UserPreferences.getAvatarUrl();
    }

    /* package */ static void setAvatarUrl(String url) {
        UserPreferences.setAvatarUrl(url);
    }

    /* package */ static void clearAvatarUrl() {
        UserPreferences.clearAvatarUrl();
    }
}
