/*
 * Read-only view over a UserAccountUIM, exposing the text fields, favourite team details, picture
 * URL and team clickability; it does not expose the has-flags or the picture file.
 */
package com.daltelin.daltelin.model.ui.onboarding.account;

public class UserAccountUIMDecorator {
    private final UserAccountUIM mUserAccountUIM;

    public UserAccountUIMDecorator(final UserAccountUIM userAccountUIM) {
        mUserAccountUIM = userAccountUIM;
    }

    public String getUsername() {
        return mUserAccountUIM.getUsername();
    }

    public String getFullName() {
        return mUserAccountUIM.getFullName();
    }

    public String getEmail() {
        return mUserAccountUIM.getEmail();
    }

    public int getFavouriteTeamId() {
        return mUserAccountUIM.getFavouriteTeamId();
    }

    public String getFavouriteTeamName() {
        return mUserAccountUIM.getFavouriteTeamName();
    }

    public String getFavouriteTeamBadgeId() {
        return mUserAccountUIM.getFavouriteTeamBadgeId();
    }

    public String getProfilePictureUrl() {
        return mUserAccountUIM.getProfilePictureUrl();
    }

    /**
     * Pass-through of isFavouriteTeamClickable under a shorter name; create sets that flag only
     * when a non-null team with a non-zero id is present.
     */
    public boolean isTeamClickable() {
        return mUserAccountUIM.isFavouriteTeamClickable();
    }

}
