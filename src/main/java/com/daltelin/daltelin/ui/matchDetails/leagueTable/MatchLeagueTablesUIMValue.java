/*
 * Holds the result handed to the view: the list of league tables and the glossary. Both must be
 * non-null, and equals and hashCode cover the two.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;

import java.util.ArrayList;

final class MatchLeagueTablesUIMValue extends LeagueTableData {

    private final ArrayList<LeagueTableUIM> leagueTables;
    private final LeagueTableGlossaryUIM glossaryUIM;

    MatchLeagueTablesUIMValue(final ArrayList<LeagueTableUIM> leagueTables, final LeagueTableGlossaryUIM glossaryUIM) {
        if (leagueTables == null) {
            throw new NullPointerException("Null leagueTables");
        }
        this.leagueTables = leagueTables;

        if (glossaryUIM == null) {
            // The exception message and toString both use the label glossaryUIMItems for this
            // field.
            throw new NullPointerException("Null glossaryUIMItems");
        }
        this.glossaryUIM = glossaryUIM;
    }

    @Override
    public ArrayList<LeagueTableUIM> getItems() {
        return leagueTables;
    }

    @Override
    public LeagueTableGlossaryUIM getGlossary() {
        return glossaryUIM;
    }

    @Override
    public String toString() {
        return "MatchLeagueTablesUIM{"
                + "leagueTables=" + leagueTables
                + ", glossaryUIMItems=" + glossaryUIM
                + "}";
    }

    @Override
    public boolean equals(final Object object) {
        if (object == this) {
            return true;
        }

        // Any LeagueTableData is equal when its items list and glossary are equal. List equality
        // goes element by element, through each LeagueTableUIM's equals.
        if (object instanceof LeagueTableData) {
            final LeagueTableData that = (LeagueTableData) object;
            return this.leagueTables.equals(that.getItems())
                    && this.glossaryUIM.equals(that.getGlossary());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same mixing as MatchLeagueTableUIMValue: multiply by 1000003 and XOR in the
        // list's hash, then do the same for the glossary.
        int hash = 1;
        hash *= 1000003;
        hash ^= leagueTables.hashCode();
        hash *= 1000003;
        hash ^= glossaryUIM.hashCode();

        return hash;
    }
}
