/*
 * Builds the team league table screen model from raw tables plus lookup arrays of competitions,
 * rounds and teams, optionally limited to one competition id. Each kept table becomes a
 * LeagueTableSection, and each distinct competition among them adds one glossary item after an
 * initial all-competitions item. Sections and glossary items are each sorted and then reversed
 * before being wrapped in a TeamLeagueTablesUIM, whose hasSections flag is true when at least one
 * section was kept.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import android.util.SparseArray;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableGlossaryUIM;
import com.daltelin.model.CompetitionDM;
import com.daltelin.model.RoundDM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.base.IdentifiableKt;
import com.daltelin.model.base.SetsKt;
import com.daltelin.model.leaguetable.LeagueTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TeamDM-wide table screen model: one section per kept table, plus glossary entries per competition.
 */
public abstract class LeagueTableUIM {

    public abstract boolean hasSections();
    public abstract ArrayList<LeagueTableSection> getSections();
    public abstract LeagueTableGlossaryUIM getGlossary();
    public abstract ArrayList<LeagueTableCompetition> getGlossaryItems();

    static LeagueTableUIM createFromSet(Set<LeagueTable> leagueTables, SparseArray<CompetitionDM> competitions, SparseArray<RoundDM> rounds, SparseArray<TeamDM> teams, int myTeamId){
        // Passing -1 keeps tables from every competition and turns on the show-all title mode in
        // each section.
        return create(SetsKt.setToList(leagueTables), competitions, rounds, teams, myTeamId, -1L);
    }

    static LeagueTableUIM create(List<LeagueTable> leagueTables, SparseArray<CompetitionDM> competitions, SparseArray<RoundDM> rounds, SparseArray<TeamDM> teams, int myTeamId, long competitionId) {
        final int size = leagueTables.size();
        final ArrayList<LeagueTableSection> sections = new ArrayList<>(size);
        // The competitions count is only a starting capacity; the list grows with the
        // all-competitions item plus one item per distinct competition kept.
        final ArrayList<LeagueTableCompetition> items = new ArrayList<>(competitions.size());
        items.add(LeagueTableCompetition.allCompetitions());
        // Tracks competitions already given a glossary item, since one competition can own several
        // tables.
        final Set<Integer> addedCompetitionIds = new HashSet<>();
        for (int i = 0; i < size; i++) {
            final LeagueTable item = leagueTables.get(i);
            final RoundDM round = rounds.get(item.getRoundId());
            // Tables whose round is missing from rounds, or whose competition is missing from
            // competitions, are skipped and get no glossary entry.
            if (round != null && competitions.get(round.getCompetitionId()) != null) {
                // a competition id of -1 means all competitions are included
                if (round.getCompetitionId() == competitionId || competitionId == -1L) {
                    int currentCompetitionId = round.getCompetitionId();
                    // The last argument is true only when no single competition is selected, which
                    // makes the section show its primary text.
                    final LeagueTableSection section = LeagueTableSection.create(item.getId(),
                                                                                 currentCompetitionId,
                                                                                 competitions.get(currentCompetitionId).getName(),
                                                                                 round.getName(),
                                                                                 item.getSubRoundName(),
                                                                                 SetsKt.setToList(item.getRows()),
                                                                                 teams,
                                                                                 myTeamId,
                                                                                 competitionId == -1L);

                    sections.add(section);
                    final CompetitionDM competition = competitions.get(currentCompetitionId);
                    // Set.add returns false for a competition already seen, so the glossary item
                    // carries the rank of the first section kept for that competition.
                    if (addedCompetitionIds.add(currentCompetitionId)) {
                        items.add(LeagueTableCompetition.create(competition.getId(), competition.getName(), competition.getFlagName(), section.getRank()));
                    }
                }
            }
        }
        // Sorting ascending and then reversing gives descending rank order; since the sort is
        // stable, sections with equal rank end up in reverse of the order they were added.
        Collections.sort(sections, LeagueTableSection.RankComparator.RANK_COMPARATOR);
        Collections.reverse(sections);
        // The all-competitions item is sorted together with the rest, so its final position
        // depends on byPlayedGames.
        Collections.sort(items, LeagueTableCompetition.CompetitionComparators.byPlayedGames);
        Collections.reverse(items);
        // Passes the glossary items, sections, a fresh glossary model, and whether any section was
        // kept.
        return new TeamLeagueTablesUIM(items,
                                       sections,
                                       LeagueTableGlossaryUIM.create(),
                                       sections.size() > 0);
    }
}
