/*
 * Immutable value holder behind LeagueTableCompetition that stores id, name, flag name and
 * played-game count. It rejects null for the three reference fields and defines value equality and
 * hashing over all four.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

final class LeagueTableCompetitionUIM extends LeagueTableCompetition {

    private final int id;
    private final String name;
    private final String flagName;
    private final Integer numberOfPlayedGames;

    /**
     * The null checks throw NullPointerException at construction, so equals and hashCode can
     * dereference the fields without guards.
     */
    LeagueTableCompetitionUIM(int id, String name, String flagName, Integer numberOfPlayedGames) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null competitionName");
        }
        this.name = name;
        if (flagName == null) {
            throw new NullPointerException("Null competitionFlagName");
        }
        this.flagName = flagName;
        if (numberOfPlayedGames == null) {
            throw new NullPointerException("Null numberOfPlayedGamesForTeam");
        }
        this.numberOfPlayedGames = numberOfPlayedGames;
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
    public Integer getNumberOfPlayedGames() {
        return numberOfPlayedGames;
    }

    @Override
    public String toString() {
        return "TeamLeagueTableCompetitionUIM{competitionId=" + id + ", competitionName=" + name
                + ", competitionFlagName=" + flagName + ", numberOfPlayedGamesForTeam=" + numberOfPlayedGames + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LeagueTableCompetition and compares through its getters, so equality holds
        // across implementations that carry the same four values.
        if (o instanceof LeagueTableCompetition) {
            LeagueTableCompetition that = (LeagueTableCompetition) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && flagName.equals(that.getFlagName())
                    && numberOfPlayedGames.equals(that.getNumberOfPlayedGames());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes with multiply-then-xor by 1000003, field by field; for id 5 the first step gives
        // 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006, and later multiplications wrap on int
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= flagName.hashCode();
        h *= 1000003;
        h ^= numberOfPlayedGames.hashCode();
        return h;
    }
}
