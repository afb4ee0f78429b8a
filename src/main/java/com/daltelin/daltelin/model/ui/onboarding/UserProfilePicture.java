/*
 * Holds one image URL in the field large, which nothing in this class sets.
 */
package com.daltelin.daltelin.model.ui.onboarding;

public class UserProfilePicture {
    private String large;

    public String getLarge() {
        return large;
    }
}
