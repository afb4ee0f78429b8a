/*
 * Holds the ten values of one team row, refuses null strings at construction, and gives the row
 * value semantics. equals accepts any FollowTeamItem and compares every field through its getters,
 * including the visibility, checked and edit-mode flags. Two rows for the same team therefore
 * differ whenever any of those flags differs. hashCode folds in the same fields in the same order,
 * so equal items always have equal hashes, which the diff callback and list equality rely on.
 */
package com.daltelin.daltelin.ui.follow.teams;

final class FollowTeamItemData extends FollowTeamItem {

    private final int id;
    private final String name;
    private final String badgeId;
    private final boolean hasOrganization;
    private final int organizationId;
    private final String organizationName;
    private final boolean isBadgeVisible;
    private final boolean isCheckBoxVisible;
    private final boolean isCheckBoxChecked;
    private final boolean isInEditMode;

    FollowTeamItemData(int id, String name, String badgeId, boolean hasOrganization, int organizationId, String organizationName, boolean isBadgeVisible, boolean isCheckboxVisible, boolean isCheckboxChecked, boolean isInEditMode) {
        this.id = id;
        // The three string fields are checked here, so equals, hashCode and toString can call
        // methods on them without null checks.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (badgeId == null) {
            throw new NullPointerException("Null getBadgeId");
        }
        this.badgeId = badgeId;
        // The int and boolean fields accept any value; no range is enforced on the ids.
        this.hasOrganization = hasOrganization;
        this.organizationId = organizationId;
        if (organizationName == null) {
            throw new NullPointerException("Null organizationName");
        }
        this.organizationName = organizationName;
        this.isBadgeVisible = isBadgeVisible;
        this.isCheckBoxVisible = isCheckboxVisible;
        this.isCheckBoxChecked = isCheckboxChecked;
        this.isInEditMode = isInEditMode;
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
    public String getBadgeId() {
        return badgeId;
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
    boolean isBadgeVisible() {
        return isBadgeVisible;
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
    public String toString() {
        // Lists every field by name, for logging.
        return "FollowTeamUIM{getId=" + id + ", getName=" + name + ", getBadgeId=" + badgeId + ", hasOrganization=" + hasOrganization
                + ", getOrganizationId=" + organizationId + ", organizationName=" + organizationName + ", isBadgeVisible=" + isBadgeVisible
                + ", isCheckBoxVisible=" + isCheckBoxVisible + ", isCheckBoxChecked=" + isCheckBoxChecked + ", isInEditMode=" + isInEditMode + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowTeamItem) {
            FollowTeamItem that = (FollowTeamItem) o;
            // The compare goes through getters rather than fields, so another FollowTeamItem
            // subclass with the same values counts as equal. Strings are compared with equals, so
            // their content decides, not their identity.
            return id == that.getId()
                    && name.equals(that.getName())
                    && badgeId.equals(that.getBadgeId())
                    && hasOrganization == that.hasOrganization()
                    && organizationId == that.getOrganizationId()
                    && organizationName.equals(that.getOrganizationName())
                    && isBadgeVisible == that.isBadgeVisible()
                    && isCheckBoxVisible == that.isCheckBoxVisible()
                    && isCheckBoxChecked == that.isCheckBoxChecked()
                    && isInEditMode == that.isInEditMode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, and int overflow simply wraps.
        // With h = 1 and id = 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= badgeId.hashCode();
        h *= 1000003;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h ^= hasOrganization ? 1231 : 1237;
        h *= 1000003;
        h ^= organizationId;
        h *= 1000003;
        h ^= organizationName.hashCode();
        h *= 1000003;
        h ^= isBadgeVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= isCheckBoxVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= isCheckBoxChecked ? 1231 : 1237;
        h *= 1000003;
        h ^= isInEditMode ? 1231 : 1237;
        return h;
    }
}
