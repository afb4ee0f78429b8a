/*
 * Keeps only the large profile picture URL of an API user: empty when the user has no picture, and
 * left null when no user is passed at all.
 */
package com.daltelin.daltelin.model.ui.onboarding;

import com.daltelin.daltelin.model.api.User;

/**
 * Adapter around the current user response from the API
 */
public class CurrentUser {
    private String mProfilePictureUrl;

    CurrentUser(User onboardingUser) {
        if (onboardingUser != null) {
            mProfilePictureUrl = onboardingUser.getProfilePicture() != null
                    ? onboardingUser.getProfilePicture().getUrlForLarge()
                    : "";
        }
    }

    public String getProfilePictureUrl() {
        return mProfilePictureUrl;
    }
}
