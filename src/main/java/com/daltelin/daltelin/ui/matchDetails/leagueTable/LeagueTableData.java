/*
 * Builds the list of league tables for a match from raw tables and from lookup maps of rounds,
 * competitions and teams. create walks the tables in order and looks up each table's round, then
 * that round's competition. Each table found in both maps becomes a LeagueTableUIM, with the team
 * map and the home and away team ids passed straight through to LeagueTableUIM.create. The result
 * is sorted by name and wrapped together with a freshly created glossary.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.util.SparseArray;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.SetsKt;
import com.daltelin.model.leaguetable.LeagueTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract public class LeagueTableData {
    abstract public ArrayList<LeagueTableUIM> getItems();

    abstract public LeagueTableGlossaryUIM getGlossary();

    /**
     * Create a MatchLeagueTablesUIMValue with {@link LeagueTableUIM}s sorted by name.
     */
    public static LeagueTableData create(List<LeagueTable> leagueTables, SparseArray<RoundDM> rounds,
                                         SparseArray<CompetitionDM> competitions, SparseArray<TeamDM> teams,
                                         int homeTeamId, int awayTeamId) {
        final int listSize = leagueTables.size();

        ArrayList<LeagueTableUIM> leagueTableUIMList = new ArrayList<>(listSize);

        for (int i = 0; i < listSize; i++) {
            LeagueTable leagueTable = leagueTables.get(i);

            RoundDM round = rounds.get(leagueTable.getRoundId());

            // A table whose round id is missing from rounds, or whose round's competition is
            // missing from competitions, is dropped without notice, so the result can hold fewer
            // entries than leagueTables; an empty input gives an empty list.
            if (round != null && competitions.get(round.getCompetitionId()) != null) {
                int competitionId = round.getCompetitionId();

                LeagueTableUIM leagueTableUIM = LeagueTableUIM.create(leagueTable.getId(),
                        competitionId, competitions.get(competitionId).getName(), round.getName(),
                        leagueTable.getSubRoundName(), SetsKt.setToList(leagueTable.getRows()),
                        teams, homeTeamId, awayTeamId);

                leagueTableUIMList.add(leagueTableUIM);
            }
        }

        Collections.sort(leagueTableUIMList, LeagueTableUIM.NameComparator.comparator);

        return new MatchLeagueTablesUIMValue(leagueTableUIMList, LeagueTableGlossaryUIM.create());
    }
}
