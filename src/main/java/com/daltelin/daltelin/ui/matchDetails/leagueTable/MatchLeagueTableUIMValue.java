/*
 * Final-field value holder behind LeagueTableUIM. It keeps the ten values given by
 * LeagueTableUIM.create, rejects null for every reference field, and defines equals and hashCode
 * over all of them. LeagueTableDiffCallback relies on that equals to decide whether a table's
 * contents changed.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIM;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;

import java.util.ArrayList;

final class MatchLeagueTableUIMValue extends LeagueTableUIM {

    private final int id;
    private final int competitionId;
    private final String competitionName;
    private final boolean competitionNameDisplayed;
    private final String roundName;
    private final boolean roundNameDisplayed;
    private final String subRoundName;
    private final boolean subRoundNameDisplayed;
    private final LeagueTableHeaderUIM headerUIM;
    /**
     * The list is held by reference, so later changes to it by whoever built it show up here and
     * in equals and hashCode.
     */
    private final ArrayList<LeagueTableRowUIM> rows;

    MatchLeagueTableUIMValue(final int id, final int competitionId, final String competitionName, final boolean competitionNameDisplayed,
                             final String roundName, final boolean roundNameDisplayed, final String subRoundName,
                             final boolean subRoundNameDisplayed, final LeagueTableHeaderUIM headerUIM, final ArrayList<LeagueTableRowUIM> rows) {
        this.id = id;
        this.competitionId = competitionId;

        // The reference arguments are checked in declaration order, and the exception message
        // names the first null one; the primitive arguments need no check.
        if (competitionName == null)
            throw new NullPointerException("Null competitionName");
        this.competitionName = competitionName;

        this.competitionNameDisplayed = competitionNameDisplayed;

        if (roundName == null)
            throw new NullPointerException("Null roundName");
        this.roundName = roundName;

        this.roundNameDisplayed = roundNameDisplayed;

        if (subRoundName == null)
            throw new NullPointerException("Null subRoundName");
        this.subRoundName = subRoundName;

        this.subRoundNameDisplayed = subRoundNameDisplayed;

        if (headerUIM == null)
            throw new NullPointerException("Null headerUIM");
        this.headerUIM = headerUIM;

        if (rows == null)
            throw new NullPointerException("Null rows");
        this.rows = rows;
    }

    @Override
    public int getId() {
        return id;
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
    boolean isCompetitionNameDisplayed() {
        return competitionNameDisplayed;
    }

    @Override
    public String getRoundName() {
        return roundName;
    }

    @Override
    boolean isRoundNameDisplayed() {
        return roundNameDisplayed;
    }

    @Override
    public String getSubRoundName() {
        return subRoundName;
    }

    @Override
    boolean isSubRoundNameDisplayed() {
        return subRoundNameDisplayed;
    }

    @Override
    public LeagueTableHeaderUIM getHeaderUIM() {
        return headerUIM;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this value.
     */
    @Override
    public ArrayList<LeagueTableRowUIM> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // The text starts with "MatchLeagueTableUIM", not this class's name, and prints the rows
        // through the list's own toString.
        return "MatchLeagueTableUIM{" +
                "id=" + id +
                ", competitionId=" + competitionId +
                ", competitionName=" + competitionName +
                ", competitionNameDisplayed=" + competitionNameDisplayed +
                ", roundName=" + roundName +
                ", roundNameDisplayed=" + roundNameDisplayed +
                ", subRoundName=" + subRoundName +
                ", subRoundNameDisplayed=" + subRoundNameDisplayed +
                ", headerUIM=" + headerUIM +
                ", rows=" + rows +
                "}";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any LeagueTableUIM is accepted and compared through its getters, so another subclass
        // holding the same values counts as equal. The rows are compared element by element
        // through ArrayList.equals.
        if (o instanceof LeagueTableUIM) {
            final LeagueTableUIM that = (LeagueTableUIM) o;
            return (this.id == that.getId())
                    && (this.competitionId == that.getCompetitionId())
                    && (this.competitionName.equals(that.getCompetitionName()))
                    && (this.competitionNameDisplayed == that.isCompetitionNameDisplayed())
                    && (this.roundName.equals(that.getRoundName()))
                    && (this.roundNameDisplayed == that.isRoundNameDisplayed())
                    && (this.subRoundName.equals(that.getSubRoundName()))
                    && (this.subRoundNameDisplayed == that.isSubRoundNameDisplayed())
                    && (this.headerUIM.equals(that.getHeaderUIM()))
                    && (this.rows.equals(that.getRows()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, in the same order equals
        // checks them. Booleans contribute 1231 or 1237, the values Boolean.hashCode uses.
        // Example: with id 5, 1 × 1000003 gives 1000003, then 1000003 ^ 5 gives 1000006 before the
        // next multiply; later products wrap around the int range, as Java arithmetic allows.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= competitionId;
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
        h ^= rows.hashCode();
        return h;
    }
}
