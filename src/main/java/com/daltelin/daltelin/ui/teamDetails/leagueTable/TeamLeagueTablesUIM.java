/*
 * Immutable LeagueTableUIM holding the competition entries, the table sections, the glossary and a
 * has-sections flag; the presenter reads all four after a load.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;

import java.util.ArrayList;

final class TeamLeagueTablesUIM extends LeagueTableUIM {

    private final ArrayList<LeagueTableCompetition> competitions;
    private final ArrayList<LeagueTableSection> leagueTables;
    private final LeagueTableGlossaryUIM glossaryUIM;
    private final boolean hasLeagueTables;

    TeamLeagueTablesUIM(ArrayList<LeagueTableCompetition> competitions, ArrayList<LeagueTableSection> leagueTables,
            LeagueTableGlossaryUIM glossaryUIM, boolean hasLeagueTables) {
        // Rejects null for the three reference arguments. hasLeagueTables is taken as given rather
        // than derived from the section list, so it need not match whether leagueTables is empty.
        if (competitions == null) {
            throw new NullPointerException("Null getCompetitions");
        }
        this.competitions = competitions;
        if (leagueTables == null) {
            throw new NullPointerException("Null getLeagueTables");
        }
        this.leagueTables = leagueTables;
        if (glossaryUIM == null) {
            throw new NullPointerException("Null getGlossaryUIM");
        }
        this.glossaryUIM = glossaryUIM;
        this.hasLeagueTables = hasLeagueTables;
    }

    /**
     * The competition entries are exposed as getGlossaryItems, and the presenter passes this list
     * to the view as the spinner's competitions.
     */
    @Override
    public ArrayList<LeagueTableCompetition> getGlossaryItems() {
        return competitions;
    }

    @Override
    public ArrayList<LeagueTableSection> getSections() {
        return leagueTables;
    }

    @Override
    public LeagueTableGlossaryUIM getGlossary() {
        return glossaryUIM;
    }

    @Override
    public boolean hasSections() {
        return hasLeagueTables;
    }

    @Override
    public String toString() {
        return "TeamLeagueTablesUIM{getCompetitions=" + competitions + ", getLeagueTables=" + leagueTables
                + ", getGlossaryUIM=" + glossaryUIM + ", hasLeagueTables=" + hasLeagueTables + "}";
    }

    /**
     * Matches any LeagueTableUIM with equal lists, glossary and flag, compared through its
     * getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LeagueTableUIM) {
            LeagueTableUIM that = (LeagueTableUIM) o;
            return competitions.equals(that.getGlossaryItems())
                    && leagueTables.equals(that.getSections())
                    && glossaryUIM.equals(that.getGlossary())
                    && hasLeagueTables == that.hasSections();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-xor pattern over the four fields, with 1231 and 1237 for the
        // flag.
        int h = 1;
        h *= 1000003;
        h ^= competitions.hashCode();
        h *= 1000003;
        h ^= leagueTables.hashCode();
        h *= 1000003;
        h ^= glossaryUIM.hashCode();
        h *= 1000003;
        h ^= hasLeagueTables ? 1231 : 1237;
        return h;
    }
}
