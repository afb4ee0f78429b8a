/*
 * Immutable value holding every field of a competition row, built by FollowCompetition.fromRecord.
 * The constructor rejects null strings, so equals and hashCode can call methods on them without
 * checks. equals compares all eleven fields against any FollowCompetition, and hashCode combines
 * the same fields, so two items are equal exactly when every field matches. The diff callback
 * relies on this to find changed rows.
 */
package com.daltelin.daltelin.ui.follow.competition;

final class FollowCompetitionItem extends FollowCompetition {

    private final int id;
    private final int ordering;
    private final String name;
    private final String flagName;
    private final boolean hasOrganization;
    private final int organizationId;
    private final String organizationName;
    private final boolean flagVisible;
    private final boolean checkBoxVisible;
    private final boolean checkBoxChecked;
    private final boolean inEditMode;

    FollowCompetitionItem(int id, int ordering, String name, String flagName, boolean hasOrganization,
            int organizationId, String organizationName, boolean flagVisible, boolean checkBoxVisible,
            boolean checkBoxChecked, boolean inEditMode) {
        this.id = id;
        this.ordering = ordering;
        // A null string fails here at construction, not later inside equals or hashCode.
        if (name == null) {
            throw new NullPointerException("Null getName");
        }
        this.name = name;
        if (flagName == null) {
            throw new NullPointerException("Null getFlagName");
        }
        this.flagName = flagName;
        this.hasOrganization = hasOrganization;
        this.organizationId = organizationId;
        if (organizationName == null) {
            throw new NullPointerException("Null organizationName");
        }
        this.organizationName = organizationName;
        this.flagVisible = flagVisible;
        this.checkBoxVisible = checkBoxVisible;
        this.checkBoxChecked = checkBoxChecked;
        this.inEditMode = inEditMode;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getOrdering() {
        return ordering;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getFlagName() {
        return flagName;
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
    boolean isFlagVisible() {
        return flagVisible;
    }

    @Override
    boolean isCheckBoxVisible() {
        return checkBoxVisible;
    }

    @Override
    public boolean isCheckBoxChecked() {
        return checkBoxChecked;
    }

    @Override
    public boolean isInEditMode() {
        return inEditMode;
    }

    @Override
    public String toString() {
        // Log output is labelled FollowCompetitionUIM with getter-style keys, not with this
        // class's name.
        return "FollowCompetitionUIM{" +
                "getId=" + id +
                ", getOrdering=" + ordering +
                ", getName=" + name +
                ", getFlagName=" + flagName +
                ", hasOrganization=" + hasOrganization +
                ", getOrganizationId=" + organizationId +
                ", organizationName=" + organizationName +
                ", isFlagVisible=" + flagVisible +
                ", isCheckBoxVisible=" + checkBoxVisible +
                ", isCheckBoxChecked=" + checkBoxChecked +
                ", isInEditMode=" + inEditMode +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FollowCompetition is accepted and read through its getters, so another subclass with
        // the same values counts as equal.
        if (o instanceof FollowCompetition) {
            FollowCompetition that = (FollowCompetition) o;
            // Strings compare by content; this side's strings are non-null, so a null string from
            // another subclass makes the result false.
            return id == that.getId()
                    && ordering == that.getOrdering()
                    && name.equals(that.getName())
                    && flagName.equals(that.getFlagName())
                    && hasOrganization == that.hasOrganization()
                    && organizationId == that.getOrganizationId()
                    && organizationName.equals(that.getOrganizationName())
                    && flagVisible == that.isFlagVisible()
                    && checkBoxVisible == that.isCheckBoxVisible()
                    && checkBoxChecked == that.isCheckBoxChecked()
                    && inEditMode == that.isInEditMode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field, in the same order as
        // equals, and int overflow simply wraps; for the first field, hash becomes 1 * 1000003 =
        // 1000003, then 1000003 ^ id. Booleans contribute 1231 or 1237, the values
        // Boolean.hashCode uses.
        int hash = 1;
        hash *= 1000003;
        hash ^= id;
        hash *= 1000003;
        hash ^= ordering;
        hash *= 1000003;
        hash ^= name.hashCode();
        hash *= 1000003;
        hash ^= flagName.hashCode();
        hash *= 1000003;
        hash ^= hasOrganization ? 1231 : 1237;
        hash *= 1000003;
        hash ^= organizationId;
        hash *= 1000003;
        hash ^= organizationName.hashCode();
        hash *= 1000003;
        hash ^= flagVisible ? 1231 : 1237;
        hash *= 1000003;
        hash ^= checkBoxVisible ? 1231 : 1237;
        hash *= 1000003;
        hash ^= checkBoxChecked ? 1231 : 1237;
        hash *= 1000003;
        hash ^= inEditMode ? 1231 : 1237;
        return hash;
    }

}
