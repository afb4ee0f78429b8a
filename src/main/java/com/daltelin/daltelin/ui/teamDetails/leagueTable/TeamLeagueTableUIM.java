/*
 * Immutable LeagueTableSection for one table in a team's league view. It carries ids, three
 * heading texts each with a shown flag, a header, the rows and a played-game count. The
 * constructor rejects null for every reference field, and equals and hashCode cover all twelve
 * fields, which the diff callback relies on to detect changed content.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIM;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;

import java.util.ArrayList;

final class TeamLeagueTableUIM extends LeagueTableSection {

    /**
     * Returned by getTeamId, which LeagueTableDiffCallback uses as the row identity.
     */
    private final int id;
    private final int competitionId;
    /**
     * Each text has its own flag, so a text can be present but hidden. The getters map
     * competitionName, roundName and subRoundName to primary, secondary and tertiary, and
     * leagueTableNameVisible to isHeaderVisible.
     */
    private final boolean leagueTableNameVisible;
    private final String competitionName;
    private final boolean competitionNameDisplayed;
    private final String roundName;
    private final boolean roundNameDisplayed;
    private final String subRoundName;
    private final boolean subRoundNameDisplayed;
    private final LeagueTableHeaderUIM headerUIM;
    private final ArrayList<LeagueTableRowUIM> rowsUIM;
    private final Integer numberOfPlayedGamesForTeam;

    /**
     * The null checks run in field order, so the first null argument is the one named in the
     * exception message; the booleans and ints need no check.
     */
    TeamLeagueTableUIM(int id, int competitionId, boolean leagueTableNameVisible, String competitionName,
            boolean competitionNameDisplayed, String roundName, boolean roundNameDisplayed, String subRoundName,
            boolean subRoundNameDisplayed, LeagueTableHeaderUIM headerUIM, ArrayList<LeagueTableRowUIM> rowsUIM,
            Integer numberOfPlayedGamesForTeam) {
        this.id = id;
        this.competitionId = competitionId;
        this.leagueTableNameVisible = leagueTableNameVisible;
        if (competitionName == null) {
            throw new NullPointerException("Null competitionName");
        }
        this.competitionName = competitionName;
        this.competitionNameDisplayed = competitionNameDisplayed;
        if (roundName == null) {
            throw new NullPointerException("Null roundName");
        }
        this.roundName = roundName;
        this.roundNameDisplayed = roundNameDisplayed;
        if (subRoundName == null) {
            throw new NullPointerException("Null subRoundName");
        }
        this.subRoundName = subRoundName;
        this.subRoundNameDisplayed = subRoundNameDisplayed;
        if (headerUIM == null) {
            throw new NullPointerException("Null headerUIM");
        }
        this.headerUIM = headerUIM;
        if (rowsUIM == null) {
            throw new NullPointerException("Null rowsUIM");
        }
        this.rowsUIM = rowsUIM;
        if (numberOfPlayedGamesForTeam == null) {
            throw new NullPointerException("Null numberOfPlayedGamesForTeam");
        }
        this.numberOfPlayedGamesForTeam = numberOfPlayedGamesForTeam;
    }

    @Override
    public int getTeamId() {
        return id;
    }

    @Override
    public int getCompetitionId() {
        return competitionId;
    }

    @Override
    boolean isHeaderVisible() {
        return leagueTableNameVisible;
    }

    @Override
    public String getPrimaryText() {
        return competitionName;
    }

    @Override
    boolean isPrimaryShown() {
        return competitionNameDisplayed;
    }

    @Override
    public String getSecondaryText() {
        return roundName;
    }

    @Override
    public boolean isSecondaryShown() {
        return roundNameDisplayed;
    }

    @Override
    public String getTertiaryText() {
        return subRoundName;
    }

    @Override
    public boolean isTertiaryShown() {
        return subRoundNameDisplayed;
    }

    @Override
    public LeagueTableHeaderUIM getHeader() {
        return headerUIM;
    }

    @Override
    public ArrayList<LeagueTableRowUIM> getRows() {
        return rowsUIM;
    }

    /**
     * Hands out numberOfPlayedGamesForTeam through the section's getRank accessor.
     */
    @Override
    public Integer getRank() {
        return numberOfPlayedGamesForTeam;
    }

    /**
     * Lists every field by name, including the full rows list.
     */
    @Override
    public String toString() {
        return "TeamLeagueTableUIM{id=" + id + ", competitionId=" + competitionId + ", leagueTableNameVisible="
                + leagueTableNameVisible + ", competitionName=" + competitionName + ", competitionNameDisplayed="
                + competitionNameDisplayed + ", roundName=" + roundName + ", roundNameDisplayed=" + roundNameDisplayed
                + ", subRoundName=" + subRoundName + ", subRoundNameDisplayed=" + subRoundNameDisplayed
                + ", headerUIM=" + headerUIM + ", rowsUIM=" + rowsUIM + ", numberOfPlayedGamesForTeam="
                + numberOfPlayedGamesForTeam + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the LeagueTableSection getters, so any section implementation with
        // equal values matches; rowsUIM uses ArrayList.equals, element by element and in order.
        if (o instanceof LeagueTableSection) {
            LeagueTableSection that = (LeagueTableSection) o;
            return id == that.getTeamId()
                    && competitionId == that.getCompetitionId()
                    && leagueTableNameVisible == that.isHeaderVisible()
                    && competitionName.equals(that.getPrimaryText())
                    && competitionNameDisplayed == that.isPrimaryShown()
                    && roundName.equals(that.getSecondaryText())
                    && roundNameDisplayed == that.isSecondaryShown()
                    && subRoundName.equals(that.getTertiaryText())
                    && subRoundNameDisplayed == that.isTertiaryShown()
                    && headerUIM.equals(that.getHeader())
                    && rowsUIM.equals(that.getRows())
                    && numberOfPlayedGamesForTeam.equals(that.getRank());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-xor scheme as LeagueTableCompetitionUIM, with booleans adding
        // 1231 for true and 1237 for false, the values Boolean.hashCode uses. For id 5 the first
        // step gives 1000006, which is then multiplied by 1000003 with int wraparound before
        // competitionId is xored in.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= competitionId;
        h *= 1000003;
        h ^= leagueTableNameVisible ? 1231 : 1237;
        h *= 1000003;
        h ^= competitionName.hashCode();
        h *= 1000003;
        h ^= competitionNameDisplayed ? 1231 : 1237;
        h *= 1000003;
        h ^= roundName.hashCode();
        h *= 1000003;
        h ^= roundNameDisplayed ? 1231 : 1237;
        h *= 1000003;
        h ^= subRoundName.hashCode();
        h *= 1000003;
        h ^= subRoundNameDisplayed ? 1231 : 1237;
        h *= 1000003;
        h ^= headerUIM.hashCode();
        h *= 1000003;
        h ^= rowsUIM.hashCode();
        h *= 1000003;
        h ^= numberOfPlayedGamesForTeam.hashCode();
        return h;
    }
}
