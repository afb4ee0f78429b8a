/*
 * Describes one competition entry in the statistics spinner: its id, name and flag name. Null name
 * or flag is rejected at construction. Equality and hash cover all three values, and any
 * CompetitionItem can be compared through its getters.
 */
package com.daltelin.daltelin.ui.playerDetails.statistics;

final class PlayerStatsCompetition extends CompetitionItem {

    private final int competitionId;
    private final String competitionName;
    private final String competitionFlagName;

    /**
     * The int id is not checked and any value is accepted. The name is checked before the flag, so
     * when both are null the message is "Null competitionName".
     */
    PlayerStatsCompetition(int competitionId, String competitionName, String competitionFlagName) {
        this.competitionId = competitionId;
        if (competitionName == null) {
            throw new NullPointerException("Null competitionName");
        } else {
            this.competitionName = competitionName;
            if (competitionFlagName == null) {
                throw new NullPointerException("Null competitionFlagName");
            } else {
                this.competitionFlagName = competitionFlagName;
            }
        }
    }

    @Override
    public int getCompetitionId() {
        return competitionId;
    }

    @Override
    public String getCompetitionName() {
        return competitionName;
    }

    @Override
    public String getCompetitionFlagName() {
        return competitionFlagName;
    }

    @Override
    public String toString() {
        return "PlayerStatsCompetitionUIM{competitionId=" + competitionId + ", competitionName=" + competitionName
            + ", competitionFlagName=" + competitionFlagName + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof CompetitionItem) {
            CompetitionItem that = (CompetitionItem) other;
            // The receiver's strings are never null, so a null from the other side makes the
            // result false instead of throwing.
            return competitionId == that.getCompetitionId()
                && competitionName.equals(that.getCompetitionName())
                && competitionFlagName.equals(that.getCompetitionFlagName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // The int is XORed in directly. For example, id 7 gives 1000003 ^ 7 = 1000004 before the
        // next multiply.
        hash ^= competitionId;
        hash *= 1000003;
        hash ^= competitionName.hashCode();
        hash *= 1000003;
        hash ^= competitionFlagName.hashCode();
        return hash;
    }
}
