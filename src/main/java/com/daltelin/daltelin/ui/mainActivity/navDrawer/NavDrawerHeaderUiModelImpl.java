/*
 * Immutable value holder behind NavDrawerHeaderUiModel. The constructor rejects a null in any of
 * the four string fields with a NullPointerException that names the getter, so every getter
 * returns non-null text. Equality and hashing cover all eight fields.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

final class NavDrawerHeaderUiModelImpl extends NavDrawerHeaderUiModel {

    /**
     * True for models from create() and false for empty(), which is what the view model uses to
     * choose between the username and the sign-up text.
     */
    private final boolean hasUsername;
    private final String username;
    private final String secondaryText;
    private final boolean secondaryTextVisible;
    private final String favouriteTeamBadgeId;
    private final boolean favouriteTeamBadgeVisible;
    private final boolean hasProfilePictureUrl;
    private final String profilePictureUrl;

    NavDrawerHeaderUiModelImpl(boolean hasUsername,
             String username,
             String secondaryText,
             boolean secondaryTextVisible,
             String favouriteTeamBadgeId,
             boolean favouriteTeamBadgeVisible,
             boolean hasProfilePictureUrl,
             String profilePictureUrl) {
    // Each string argument is checked just before it is stored, and the first null found aborts
    // construction.
    this.hasUsername = hasUsername;
        if (username == null) {
            throw new NullPointerException("Null getUsername");
        }
        this.username = username;
        if (secondaryText == null) {
            throw new NullPointerException("Null getSecondaryText");
        }
        this.secondaryText = secondaryText;
        this.secondaryTextVisible = secondaryTextVisible;
        if (favouriteTeamBadgeId == null) {
            throw new NullPointerException("Null getFavouriteTeamBadgeId");
        }
        this.favouriteTeamBadgeId = favouriteTeamBadgeId;
        this.favouriteTeamBadgeVisible = favouriteTeamBadgeVisible;
        this.hasProfilePictureUrl = hasProfilePictureUrl;
        if (profilePictureUrl == null) {
            throw new NullPointerException("Null getProfilePictureUrl");
        }
        this.profilePictureUrl = profilePictureUrl;
    }

    @Override
    public boolean hasUsername() {
        return hasUsername;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getSecondaryText() {
        return secondaryText;
    }

    @Override
    public boolean isSecondaryTextVisible() {
        return secondaryTextVisible;
    }

    @Override
    public String getFavouriteTeamBadgeId() {
        return favouriteTeamBadgeId;
    }

    @Override
    public boolean isFavouriteTeamBadgeVisible() {
        return favouriteTeamBadgeVisible;
    }

    @Override
    public boolean hasProfilePictureUrl() {
        return hasProfilePictureUrl;
    }

    @Override
    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    @Override
    public String toString() {
        // Labels use the getter names, and every string is printed as stored, including the
        // username and a subtitle that may hold the email.
        return "NavDrawerHeaderUIM{"
                + "hasUsername=" + hasUsername + ", "
                + "getUsername=" + username + ", "
                + "getSecondaryText=" + secondaryText + ", "
                + "isSecondaryTextVisible=" + secondaryTextVisible + ", "
                + "getFavouriteTeamBadgeId=" + favouriteTeamBadgeId + ", "
                + "isFavouriteTeamBadgeVisible=" + favouriteTeamBadgeVisible + ", "
                + "hasProfilePictureUrl=" + hasProfilePictureUrl + ", "
                + "getProfilePictureUrl=" + profilePictureUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the abstract type through its getters, so any NavDrawerHeaderUiModel
        // subclass with equal values counts as equal; strings are compared with equals and
        // booleans with ==.
        if (o instanceof NavDrawerHeaderUiModel) {
            NavDrawerHeaderUiModel that = (NavDrawerHeaderUiModel) o;
            return (this.hasUsername == that.hasUsername())
                    && (this.username.equals(that.getUsername()))
                    && (this.secondaryText.equals(that.getSecondaryText()))
                    && (this.secondaryTextVisible == that.isSecondaryTextVisible())
                    && (this.favouriteTeamBadgeId.equals(that.getFavouriteTeamBadgeId()))
                    && (this.favouriteTeamBadgeVisible == that.isFavouriteTeamBadgeVisible())
                    && (this.hasProfilePictureUrl == that.hasProfilePictureUrl())
                    && (this.profilePictureUrl.equals(that.getProfilePictureUrl()));
        }
        return false;
    }

    /**
     * Uses the same eight fields as equals, so equal models always hash equally.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and XORs in the field's
        // hash, so field order changes the result. For example, hasUsername true gives 1 × 1000003
        // = 1000003, then 1000003 ^ 1231 = 1001100 before the username is folded in. Booleans
        // contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses, and no
        // null branch is needed because no field can be null.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= hasUsername ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= username.hashCode();
        h$ *= 1000003;
        h$ ^= secondaryText.hashCode();
        h$ *= 1000003;
        h$ ^= secondaryTextVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= favouriteTeamBadgeId.hashCode();
        h$ *= 1000003;
        h$ ^= favouriteTeamBadgeVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= hasProfilePictureUrl ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= profilePictureUrl.hashCode();
        return h$;
    }
}
