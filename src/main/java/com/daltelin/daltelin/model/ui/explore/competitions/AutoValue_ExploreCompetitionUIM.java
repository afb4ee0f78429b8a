/*
 * Immutable value holder for one competition in the Explore list. The constructor rejects null
 * strings and the accessors return the stored fields. equals, hashCode and toString all use the
 * same seven fields, so two instances with equal fields are interchangeable as map keys or list
 * entries.
 */
package com.daltelin.daltelin.model.ui.explore.competitions;

final class AutoValue_ExploreCompetitionUIM extends ExploreCompetitionUIM {

    private final int id;
    private final String name;
    private final int ordering;
    private final String flagName;
    private final String subRegionName;
    private final boolean currentSeasonHasStats;
    private final boolean currentSeasonHasLeagueTable;

    /**
     * Each String argument is checked for null and throws a NullPointerException naming the field,
     * so the accessors never return null; the int and boolean fields need no check.
     */
    AutoValue_ExploreCompetitionUIM(
            int id,
            String name,
            int ordering,
            String flagName,
            String subRegionName,
            boolean currentSeasonHasStats,
            boolean currentSeasonHasLeagueTable) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.ordering = ordering;
        if (flagName == null) {
            throw new NullPointerException("Null flagName");
        }
        this.flagName = flagName;
        if (subRegionName == null) {
            throw new NullPointerException("Null subRegionName");
        }
        this.subRegionName = subRegionName;
        this.currentSeasonHasStats = currentSeasonHasStats;
        this.currentSeasonHasLeagueTable = currentSeasonHasLeagueTable;
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public int ordering() {
        return ordering;
    }

    @Override
    public String flagName() {
        return flagName;
    }

    @Override
    public String subRegionName() {
        return subRegionName;
    }

    @Override
    public boolean currentSeasonHasStats() {
        return currentSeasonHasStats;
    }

    @Override
    public boolean currentSeasonHasLeagueTable() {
        return currentSeasonHasLeagueTable;
    }

    @Override
    public String toString() {
        return "ExploreCompetitionUIM{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "ordering=" + ordering + ", "
                + "flagName=" + flagName + ", "
                + "subRegionName=" + subRegionName + ", "
                + "currentSeasonHasStats=" + currentSeasonHasStats + ", "
                + "currentSeasonHasLeagueTable=" + currentSeasonHasLeagueTable
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against the abstract type and reads the other side through its accessors, so
        // any ExploreCompetitionUIM subclass with the same field values counts as equal; strings
        // compare by content, primitives by value.
        if (o instanceof ExploreCompetitionUIM) {
            ExploreCompetitionUIM that = (ExploreCompetitionUIM) o;
            return (this.id == that.id())
                    && (this.name.equals(that.name()))
                    && (this.ordering == that.ordering())
                    && (this.flagName.equals(that.flagName()))
                    && (this.subRegionName.equals(that.subRegionName()))
                    && (this.currentSeasonHasStats == that.currentSeasonHasStats())
                    && (this.currentSeasonHasLeagueTable == that.currentSeasonHasLeagueTable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
        // XORs in that field's hash, with int overflow wrapping silently; since it uses the same
        // fields as equals, equal objects always get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.id;
        h$ *= 1000003;
        h$ ^= this.name.hashCode();
        h$ *= 1000003;
        h$ ^= this.ordering;
        h$ *= 1000003;
        h$ ^= this.flagName.hashCode();
        h$ *= 1000003;
        h$ ^= this.subRegionName.hashCode();
        h$ *= 1000003;
        // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        h$ ^= this.currentSeasonHasStats ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.currentSeasonHasLeagueTable ? 1231 : 1237;
        return h$;
    }

}
