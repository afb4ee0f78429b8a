/*
 * Immutable holder for the navigation drawer header's ten values. The constructor checks and
 * stores them, each accessor returns its stored value, and equals, hashCode and toString all use
 * the same ten values in the same order. The constructor is package-private, so code outside this
 * package goes through the NavDrawerHeaderUIM factories. No reference field can be null, so the
 * accessors never return null, and equals and hashCode call methods on the fields without null
 * checks.
 */
package com.daltelin.daltelin.model.ui.navDrawer;

import java.io.File;

final class AutoValue_NavDrawerHeaderUIM extends NavDrawerHeaderUIM {

    /**
     * Each has/is flag pairs with a neighbouring value and says whether that value should be used.
     * The value itself is never null and may be an empty string.
     */
    private final boolean hasUsername;
    private final String getUsername;
    private final String getSecondaryText;
    private final boolean isSecondaryTextVisible;
    private final String getFavouriteTeamBadgeId;
    private final boolean isFavouriteTeamBadgeVisible;
    private final boolean hasProfilePictureUrl;
    private final String getProfilePictureUrl;
    private final boolean hasProfilePictureFile;
    private final File getProfilePictureFile;

    /**
     * The arguments come in the same order as the accessors declared in NavDrawerHeaderUIM.
     * Swapping two Strings or two booleans still compiles but mislabels the fields.
     */
    AutoValue_NavDrawerHeaderUIM(
            boolean hasUsername,
            String getUsername,
            String getSecondaryText,
            boolean isSecondaryTextVisible,
            String getFavouriteTeamBadgeId,
            boolean isFavouriteTeamBadgeVisible,
            boolean hasProfilePictureUrl,
            String getProfilePictureUrl,
            boolean hasProfilePictureFile,
            File getProfilePictureFile) {
        this.hasUsername = hasUsername;
        // Null reference arguments fail at once with a NullPointerException that names the field.
        // An absent value must therefore be passed as an empty string, not null.
        if (getUsername == null) {
            throw new NullPointerException("Null getUsername");
        }
        this.getUsername = getUsername;
        if (getSecondaryText == null) {
            throw new NullPointerException("Null getSecondaryText");
        }
        this.getSecondaryText = getSecondaryText;
        this.isSecondaryTextVisible = isSecondaryTextVisible;
        if (getFavouriteTeamBadgeId == null) {
            throw new NullPointerException("Null getFavouriteTeamBadgeId");
        }
        this.getFavouriteTeamBadgeId = getFavouriteTeamBadgeId;
        this.isFavouriteTeamBadgeVisible = isFavouriteTeamBadgeVisible;
        this.hasProfilePictureUrl = hasProfilePictureUrl;
        if (getProfilePictureUrl == null) {
            throw new NullPointerException("Null getProfilePictureUrl");
        }
        this.getProfilePictureUrl = getProfilePictureUrl;
        this.hasProfilePictureFile = hasProfilePictureFile;
        // The File is required even when hasProfilePictureFile is false, so callers must always
        // pass some non-null File.
        if (getProfilePictureFile == null) {
            throw new NullPointerException("Null getProfilePictureFile");
        }
        this.getProfilePictureFile = getProfilePictureFile;
    }

    @Override
    public boolean hasUsername() {
        return hasUsername;
    }

    @Override
    public String getUsername() {
        return getUsername;
    }

    @Override
    public String getSecondaryText() {
        return getSecondaryText;
    }

    @Override
    public boolean isSecondaryTextVisible() {
        return isSecondaryTextVisible;
    }

    @Override
    public String getFavouriteTeamBadgeId() {
        return getFavouriteTeamBadgeId;
    }

    @Override
    public boolean isFavouriteTeamBadgeVisible() {
        return isFavouriteTeamBadgeVisible;
    }

    @Override
    public boolean hasProfilePictureUrl() {
        return hasProfilePictureUrl;
    }

    @Override
    public String getProfilePictureUrl() {
        return getProfilePictureUrl;
    }

    @Override
    public boolean hasProfilePictureFile() {
        return hasProfilePictureFile;
    }

    @Override
    public File getProfilePictureFile() {
        return getProfilePictureFile;
    }

    @Override
    public String toString() {
        // Lists every field under its accessor name, including the File, for logging and
        // debugging.
        return "NavDrawerHeaderUIM{"
                + "hasUsername=" + hasUsername
                + ", getUsername=" + getUsername
                + ", getSecondaryText=" + getSecondaryText
                + ", isSecondaryTextVisible=" + isSecondaryTextVisible
                + ", getFavouriteTeamBadgeId=" + getFavouriteTeamBadgeId
                + ", isFavouriteTeamBadgeVisible=" + isFavouriteTeamBadgeVisible
                + ", hasProfilePictureUrl=" + hasProfilePictureUrl
                + ", getProfilePictureUrl=" + getProfilePictureUrl
                + ", hasProfilePictureFile=" + hasProfilePictureFile
                + ", getProfilePictureFile=" + getProfilePictureFile
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object's values are read through its accessors, not its fields, so this
        // matches any NavDrawerHeaderUIM implementation holding the same ten values. Booleans are
        // compared with == and references with equals.
        if (o instanceof NavDrawerHeaderUIM) {
            NavDrawerHeaderUIM that = (NavDrawerHeaderUIM) o;
            return (this.hasUsername == that.hasUsername())
                    && (this.getUsername.equals(that.getUsername()))
                    && (this.getSecondaryText.equals(that.getSecondaryText()))
                    && (this.isSecondaryTextVisible == that.isSecondaryTextVisible())
                    && (this.getFavouriteTeamBadgeId.equals(that.getFavouriteTeamBadgeId()))
                    && (this.isFavouriteTeamBadgeVisible == that.isFavouriteTeamBadgeVisible())
                    && (this.hasProfilePictureUrl == that.hasProfilePictureUrl())
                    && (this.getProfilePictureUrl.equals(that.getProfilePictureUrl()))
                    && (this.hasProfilePictureFile == that.hasProfilePictureFile())
                    && (this.getProfilePictureFile.equals(that.getProfilePictureFile()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in declaration order it multiplies by 1000003 and XORs in
        // the field's hash, and int overflow simply wraps. Booleans add 1231 for true and 1237 for
        // false, as Boolean.hashCode does. Example: with hasUsername true, 1 * 1000003 = 1000003,
        // then 1000003 ^ 1231 = 1001100. The same fields feed equals and hashCode, so equal
        // objects hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= hasUsername ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getUsername.hashCode();
        h$ *= 1000003;
        h$ ^= getSecondaryText.hashCode();
        h$ *= 1000003;
        h$ ^= isSecondaryTextVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getFavouriteTeamBadgeId.hashCode();
        h$ *= 1000003;
        h$ ^= isFavouriteTeamBadgeVisible ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= hasProfilePictureUrl ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getProfilePictureUrl.hashCode();
        h$ *= 1000003;
        h$ ^= hasProfilePictureFile ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getProfilePictureFile.hashCode();
        return h$;
    }
}
