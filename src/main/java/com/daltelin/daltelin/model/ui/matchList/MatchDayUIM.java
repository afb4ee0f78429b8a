/*
 * Builds the match-day screen model from domain maps keyed by id. Each match is joined with its
 * round, competition and both teams, grouped into one entry per competition, and the entries and
 * the matches inside each are then sorted by their own natural ordering before being wrapped in a
 * value object.
 */
package com.daltelin.daltelin.model.ui.matchList;

import android.util.SparseArray;

import com.daltelin.daltelin.utils.helpers.IntArrayUtils;
import com.daltelin.daltelin.model.domain.CompetitionDM;
import com.daltelin.daltelin.model.domain.MatchDM;
import com.daltelin.daltelin.model.domain.RoundDM;
import com.daltelin.daltelin.model.domain.SubRegionDM;
import com.daltelin.daltelin.model.domain.TeamDM;
import com.daltelin.daltelin.model.ui.matchList.innerRV.MatchDayMatchUIM;
import com.daltelin.daltelin.model.ui.matchList.outerRV.MatchDayCompetitionUIM;
import com.daltelin.daltelin.model.ui.matchList.outerRV.MatchDayCompetitionWithMatchesUIM;

import java.util.ArrayList;
import java.util.Collections;

public abstract class MatchDayUIM {

    public abstract ArrayList<MatchDayCompetitionWithMatchesUIM> competitionsWithMatches();


    public static MatchDayUIM create(
            SparseArray<TeamDM> updatedTeamsDM,
            SparseArray<MatchDM> updatedMatchesDM,
            SparseArray<RoundDM> updatedRoundsDM,
            SparseArray<CompetitionDM> updatedCompetitionsDM,
            SparseArray<SubRegionDM> updatedSubRegionsDM) {

        // Setup
        SparseArray<MatchDayCompetitionWithMatchesUIM> competitionsWithMatches =
                new SparseArray<>(updatedCompetitionsDM.size());
        // Competitions without any usable match never get an entry.
        int matchCount = updatedMatchesDM.size();

        // Group matches by competition; matches with missing dependencies are skipped
        for (int i = 0; i < matchCount; i++) {

            MatchDM matchDM = updatedMatchesDM.valueAt(i);

            //Get objects matching objects we depend on for display
            RoundDM roundDM = updatedRoundsDM.get(matchDM.getRoundId());
            // A match is dropped when its round, its round's competition or either team is
            // missing; for example, a match whose round id is absent from updatedRoundsDM adds
            // nothing, not even an empty competition entry.
            if (roundDM == null) { continue; }
            CompetitionDM competitionDM = updatedCompetitionsDM.get(roundDM.getCompetitionId());
            if (competitionDM == null) { continue; }
            TeamDM homeTeamDM = updatedTeamsDM.get(matchDM.getHomeTeamId());
            TeamDM awayTeamDM = updatedTeamsDM.get(matchDM.getAwayTeamId());
            if (homeTeamDM == null || awayTeamDM == null) { continue; }

            MatchDayMatchUIM innerRvMatch = MatchDayMatchUIM.create(matchDM, homeTeamDM, awayTeamDM);

            int competitionId = competitionDM.getId();
            if (competitionsWithMatches.get(competitionId) == null) {

                // The competition entry takes its round and stage name from the first match seen
                // for that competition, with a null stage name turned into an empty string.
                MatchDayCompetitionUIM competitionUIM = MatchDayCompetitionUIM.create(
                        roundDM,
                        competitionDM,
                        updatedSubRegionsDM.get(competitionDM.getSubRegionId()),
                        roundDM.getStageName() != null ? roundDM.getStageName() : "");

                ArrayList<MatchDayMatchUIM> matchDayMatchUIMs = new ArrayList<>();
                matchDayMatchUIMs.add(innerRvMatch);

                competitionsWithMatches.put(competitionId,
                        MatchDayCompetitionWithMatchesUIM.create(competitionUIM, matchDayMatchUIMs));

            } else {
                // Later matches are appended to the list stored in the existing entry.
                competitionsWithMatches.get(competitionId).getMatches().add(innerRvMatch);
            }
        }

        // Sort outer list
        ArrayList<MatchDayCompetitionWithMatchesUIM> sortedCompetitionsWithMatches =
                IntArrayUtils.toList(competitionsWithMatches);
        // Sorted by the entries' own compareTo, as Collections.sort requires Comparable elements.
        Collections.sort(sortedCompetitionsWithMatches);

        // Sort matches within each competition
        int competitionCount = sortedCompetitionsWithMatches.size();
        for (int i = 0; i < competitionCount; i++) {

            ArrayList<MatchDayMatchUIM> matches = sortedCompetitionsWithMatches.get(i).getMatches();
            // Each list is sorted in place, so the sorted order is what the returned value holds.
            Collections.sort(matches);
        }

        // The constructor rejects a null list, which cannot occur here.
        return new AutoValue_MatchDayUIM(sortedCompetitionsWithMatches);
    }
}
