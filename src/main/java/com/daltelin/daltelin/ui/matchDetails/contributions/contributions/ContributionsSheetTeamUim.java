/*
 * Holds one team for the teams sheet as a value object, with equality and hashing over both
 * fields.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.contributions;

/**
 * Immutable pair of a team's name and badge id, as the teams sheet shows one team. The name is
 * read through getHomeTeamName and the badge id through getAwayTeamName.
 */
final class ContributionsSheetTeamUim extends TeamNames {
    private final String name;
    private final String badgeId;

    ContributionsSheetTeamUim(String name, String badgeId) {
        this.name = name;
        this.badgeId = badgeId;
    }

    @Override
    public String getHomeTeamName() {
        return name;
    }

    @Override
    public String getAwayTeamName() {
        return badgeId;
    }

    @Override
    public String toString() {
        return "ContributionsSheetTeamUim{" +
                "name=" + name + ", " +
                "badgeId=" + badgeId +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TeamNames, not only this class, matching name to getHomeTeamName
        // and badgeId to getAwayTeamName, with two nulls counting as equal.
        if (o instanceof TeamNames) {
            TeamNames that = (TeamNames) o;
            return (this.name == null ? that.getHomeTeamName() == null : this.name.equals(that.getHomeTeamName()))
                    && (this.badgeId == null ? that.getAwayTeamName() == null : this.badgeId.equals(that.getAwayTeamName()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order, multiplying by 1000003 before each XOR, so swapping name and
        // badgeId usually changes the hash; with both null the result is 1000003 times 1000003
        // wrapped to an int.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (badgeId == null) ? 0 : badgeId.hashCode();
        return h;
    }
}
