/*
 * Immutable value for one top-scorer row: id, team name, player name and goal count, with the
 * count kept as a string. The constructor rejects null strings. equals and hashCode cover all four
 * fields, and equals accepts any CompetitionScorerUIM through its getters.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.scorers;

final class AutoValue_CompetitionScorerUIM extends CompetitionScorerUIM {

    private final int id;
    private final String teamName;
    private final String playerName;
    private final String numberOfGoals;

    /**
     * Any null string throws a NullPointerException that names the field.
     * CompetitionScorerUIM.create runs each string through StringUtils.nullToEmpty before this
     * point.
     */
    AutoValue_CompetitionScorerUIM(
            int id,
            String teamName,
            String playerName,
            String numberOfGoals) {
        this.id = id;
        if (teamName == null) {
            throw new NullPointerException("Null teamName");
        }
        this.teamName = teamName;
        if (playerName == null) {
            throw new NullPointerException("Null playerName");
        }
        this.playerName = playerName;
        if (numberOfGoals == null) {
            throw new NullPointerException("Null numberOfGoals");
        }
        this.numberOfGoals = numberOfGoals;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getTeamName() {
        return teamName;
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }

    @Override
    public String getNumberOfGoals() {
        return numberOfGoals;
    }

    @Override
    public String toString() {
        return "CompetitionScorerUIM{"
                + "id=" + id + ", "
                + "teamName=" + teamName + ", "
                + "playerName=" + playerName + ", "
                + "numberOfGoals=" + numberOfGoals
                + "}";
    }

    /**
     * The goal count is compared as text, so "07" and "7" are not equal here, even though the
     * comparator parses both to 7.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CompetitionScorerUIM) {
            CompetitionScorerUIM that = (CompetitionScorerUIM) o;
            return (this.id == that.getId())
                    && (this.teamName.equals(that.getTeamName()))
                    && (this.playerName.equals(that.getPlayerName()))
                    && (this.numberOfGoals.equals(that.getNumberOfGoals()));
        }
        return false;
    }

    /**
     * Same scheme as the team model: start at 1, then for each field multiply by 1000003 and XOR
     * in that field's hash. For id 5, the first step gives 1000006.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= teamName.hashCode();
        h *= 1000003;
        h ^= playerName.hashCode();
        h *= 1000003;
        h ^= numberOfGoals.hashCode();
        return h;
    }

}
