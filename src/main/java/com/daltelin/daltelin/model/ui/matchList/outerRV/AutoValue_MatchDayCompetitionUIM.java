/*
 * Holds the eight competition header values for one group of matches and gives them value
 * semantics. The constructor rejects null for every String field, so name, flagName, subRegionName
 * and roundStageName are always non-null afterwards. The accessors return the stored fields
 * unchanged. equals, hashCode and toString cover all eight fields in the same order. Because
 * equals accepts any MatchDayCompetitionUIM and reads it through the accessors, two headers with
 * matching values are equal whichever subclass holds them.
 */
package com.daltelin.daltelin.model.ui.matchList.outerRV;

final class AutoValue_MatchDayCompetitionUIM extends MatchDayCompetitionUIM {

    private final int id;
    private final String name;
    private final int ordering;
    private final String flagName;
    private final String subRegionName;
    private final boolean roundHasLeagueTable;
    private final boolean isRoundStageNameVisible;
    private final String roundStageName;

    AutoValue_MatchDayCompetitionUIM(
            int id,
            String name,
            int ordering,
            String flagName,
            String subRegionName,
            boolean roundHasLeagueTable,
            boolean isRoundStageNameVisible,
            String roundStageName) {
        this.id = id;
        // Each String is checked as it is assigned, so construction fails fast with a message
        // naming the first null field, and no half-built header escapes.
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
        this.roundHasLeagueTable = roundHasLeagueTable;
        this.isRoundStageNameVisible = isRoundStageNameVisible;
        if (roundStageName == null) {
            throw new NullPointerException("Null roundStageName");
        }
        this.roundStageName = roundStageName;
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
    public boolean roundHasLeagueTable() {
        return roundHasLeagueTable;
    }

    @Override
    public boolean isRoundStageNameVisible() {
        return isRoundStageNameVisible;
    }

    @Override
    public String roundStageName() {
        return roundStageName;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; the Strings print as-is because none can be
        // null.
        return "MatchDayCompetitionUIM{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "ordering=" + ordering + ", "
                + "flagName=" + flagName + ", "
                + "subRegionName=" + subRegionName + ", "
                + "roundHasLeagueTable=" + roundHasLeagueTable + ", "
                + "isRoundStageNameVisible=" + isRoundStageNameVisible + ", "
                + "roundStageName=" + roundStageName
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MatchDayCompetitionUIM) {
            MatchDayCompetitionUIM that = (MatchDayCompetitionUIM) o;
            // The primitives are compared with == and the Strings with equals. Calling equals on
            // this instance's Strings cannot throw, since the constructor rejected nulls.
            return this.id == that.id()
                    && this.name.equals(that.name())
                    && this.ordering == that.ordering()
                    && this.flagName.equals(that.flagName())
                    && this.subRegionName.equals(that.subRegionName())
                    && this.roundHasLeagueTable == that.roundHasLeagueTable()
                    && this.isRoundStageNameVisible == that.isRoundStageNameVisible()
                    && this.roundStageName.equals(that.roundStageName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply by 1000003, then XOR in the next
        // field's hash. For example, with id 5 the first two steps give 1000003 ^ 5 = 1000006. Int
        // overflow simply wraps in Java, so later multiplications never throw.
        int h = 1;
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.ordering;
        h *= 1000003;
        h ^= this.flagName.hashCode();
        h *= 1000003;
        h ^= this.subRegionName.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // this hash in line with boxed booleans.
        h ^= this.roundHasLeagueTable ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isRoundStageNameVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= this.roundStageName.hashCode();
        return h;
    }

}
