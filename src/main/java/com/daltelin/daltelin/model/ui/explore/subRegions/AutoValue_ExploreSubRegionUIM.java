/*
 * Immutable value holder for a sub-region with id, name and flag name; equals, hashCode and
 * toString use all three fields.
 */
package com.daltelin.daltelin.model.ui.explore.subRegions;

final class AutoValue_ExploreSubRegionUIM extends ExploreSubRegionUIM {

    private final int id;
    private final String name;
    private final String flagName;

    /**
     * A null name or flag name throws a NullPointerException, so neither getter ever returns null.
     */
    AutoValue_ExploreSubRegionUIM(
            int id,
            String name,
            String flagName) {

        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (flagName == null) {
            throw new NullPointerException("Null flagName");
        }
        this.flagName = flagName;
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
    public String getFlagName() {

        return flagName;
    }

    @Override
    public String toString() {
        return "ExploreSubRegionUIM{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "flagName=" + flagName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {

            return true;
        }

        // Any ExploreSubRegionUIM with the same id, name and flag name is equal; strings compare
        // by exact content, unlike the collator used for sorting.
        if (o instanceof ExploreSubRegionUIM) {

            ExploreSubRegionUIM that = (ExploreSubRegionUIM) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.flagName.equals(that.getFlagName()));
        }

        return false;
    }

    @Override
    public int hashCode() {

        // This uses the same scheme as the competition model: start at 1, then for each field
        // multiply by 1000003 and XOR, in the order id, name, flag name.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= flagName.hashCode();

        return h$;
    }
}
