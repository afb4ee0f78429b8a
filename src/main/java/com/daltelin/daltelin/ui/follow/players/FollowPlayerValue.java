/*
 * Immutable value holder behind FollowPlayerUiModel. It fixes every field at construction and
 * defines equals and hashCode over all of them. The diff callback relies on that equality, so a
 * change to any field makes a row count as changed and be rebound.
 */
package com.daltelin.daltelin.ui.follow.players;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Package-private and final, so instances come only from FollowPlayerUiModel.create.
 */
final class FollowPlayerValue extends FollowPlayerUiModel {

    private final int id;
    private final String name;
    private final boolean hasOrganization;
    private final int organizationId;
    private final String organizationName;
    /**
     * As built by the factory, this flag and isCheckBoxVisible always hold opposite values.
     */
    private final boolean isImageVisible;
    private final boolean isCheckBoxVisible;
    private final boolean isCheckBoxChecked;
    private final boolean isInEditMode;
    private final String playerPhotoName;
    /**
     * A drawable resource id for the image shown in place of the player's photo.
     */
    private final int placeHolderId;

    /**
     * Only name, organizationName and playerPhotoName are checked. A null in any of them throws
     * NullPointerException right away instead of failing later in equals or hashCode.
     */
    FollowPlayerValue(int id, @NonNull String name, boolean hasOrganization, int organizationId, @NonNull String organizationName, boolean isImageVisible, boolean isCheckBoxVisible, boolean isCheckBoxChecked, boolean isInEditMode, String playerPhotoName, @DrawableRes int placeHolderId) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        this.hasOrganization = hasOrganization;
        this.organizationId = organizationId;
        if (organizationName == null) {
            throw new NullPointerException("Null organizationName");
        }
        this.organizationName = organizationName;
        this.isImageVisible = isImageVisible;
        this.isCheckBoxVisible = isCheckBoxVisible;
        this.isCheckBoxChecked = isCheckBoxChecked;
        this.isInEditMode = isInEditMode;
        if (playerPhotoName == null) {
            throw new NullPointerException("Null getPlayerPhotoName");
        }
        this.playerPhotoName = playerPhotoName;
        this.placeHolderId = placeHolderId;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasOrganization() {
        return hasOrganization;
    }

    @Override
    public int getOrganizationId() {
        return organizationId;
    }

    @Override
    public String getOrganizationName() {
        return organizationName;
    }

    @Override
    boolean isImageVisible() {
        return isImageVisible;
    }

    @Override
    boolean isCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    @Override
    public boolean isCheckBoxChecked() {
        return isCheckBoxChecked;
    }

    @Override
    public boolean isInEditMode() {
        return isInEditMode;
    }

    @Override
    public String getPlayerPhotoName() {
        return playerPhotoName;
    }

    @Override
    public int getPlaceHolderId() {
        return placeHolderId;
    }

    @Override
    public String toString() {
        return "FollowPlayerUIM{getId=" + id + ", getName=" + name + ", hasOrganization=" + hasOrganization
                + ", getOrganizationId=" + organizationId + ", organizationName=" + organizationName
                + ", isImageVisible=" + isImageVisible + ", isCheckBoxVisible=" + isCheckBoxVisible
                + ", isCheckBoxChecked=" + isCheckBoxChecked + ", isInEditMode=" + isInEditMode
                + ", getPlayerPhotoName=" + playerPhotoName + ", getPlaceHolderId=" + placeHolderId + "}";
    }

    /**
     * Accepts any FollowPlayerUiModel and reads it through its getters, so field-by-field equality
     * also holds against other subclasses. Toggling only isCheckBoxChecked still makes two rows
     * unequal, and DiffUtil then rebinds that row.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowPlayerUiModel) {
            FollowPlayerUiModel that = (FollowPlayerUiModel) o;
            // Any field added to the class must be added both here and in hashCode, or equal
            // objects could hash differently.
            return id == that.getId()
                    && name.equals(that.getName())
                    && hasOrganization == that.hasOrganization()
                    && organizationId == that.getOrganizationId()
                    && organizationName.equals(that.getOrganizationName())
                    && isImageVisible == that.isImageVisible()
                    && isCheckBoxVisible == that.isCheckBoxVisible()
                    && isCheckBoxChecked == that.isCheckBoxChecked()
                    && isInEditMode == that.isInEditMode()
                    && playerPhotoName.equals(that.getPlayerPhotoName())
                    && placeHolderId == that.getPlaceHolderId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, in the same order as equals.
        // Int overflow wraps silently. For example, 1 * 1000003 = 1000003, and XOR with id 5 gives
        // 1000006.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Booleans are mapped to 1231 and 1237, the same values Boolean.hashCode uses.
        h ^= hasOrganization ? 1231 : 1237;
        h *= 1000003;
        h ^= organizationId;
        h *= 1000003;
        h ^= organizationName.hashCode();
        h *= 1000003;
        h ^= isImageVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= isCheckBoxVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= isCheckBoxChecked ? 1231 : 1237;
        h *= 1000003;
        h ^= isInEditMode ? 1231 : 1237;
        h *= 1000003;
        h ^= playerPhotoName.hashCode();
        h *= 1000003;
        h ^= placeHolderId;
        return h;
    }
}
