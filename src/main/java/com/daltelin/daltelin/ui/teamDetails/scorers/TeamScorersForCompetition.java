/*
 * Groups a team's scorers by competition, either for one competition or as totals over all of
 * them. It looks up each player's goals and assists in that player's per-competition stats and
 * keeps only players with at least one goal. It builds a TeamScorer from the matching profile and
 * sorts the rows with the scorer comparator. The sorted list is wrapped with the competition id
 * and name in a TeamScorersForCompetitionUIM. A second comparator orders whole groups by their top
 * row.
 */
package com.daltelin.daltelin.ui.teamDetails.scorers;

import android.util.SparseArray;

import com.daltelin.model.CompetitionDM;
import com.daltelin.model.ScorerDM;
import com.daltelin.model.entity.PlayerProfileDM;
import com.daltelin.model.entity.ScorerStatsDM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class TeamScorersForCompetition {

    /**
     * The profiles array needs an entry for every scorer id, because the profile is handed
     * straight to TeamScorer.create, which reads it without a null check. Each count comes from
     * the first stats entry whose competition id matches; a player with no such entry counts 0
     * goals and 0 assists.
     */
    public static TeamScorersForCompetition create(CompetitionDM competition,
                                                   SparseArray<ScorerDM> scorers,
                                                   SparseArray<PlayerProfileDM> profiles) {

        final int scorersCount = scorers.size();
        ArrayList<TeamScorer> competitionScorers = new ArrayList<>(scorersCount);

        for (int index = 0; index < scorersCount; index++) {

            final ScorerDM scorer = scorers.valueAt(index);
            final int playerId = scorer.getId();
            final int goals = goalsInCompetition(competition.getId(), playerId, scorers);
            final int assists = assistsInCompetition(competition.getId(), playerId, scorers);

            // Players with assists but no goals are dropped. For example, stats of 2 goals and 1
            // assist in competition 7, and 0 goals and 3 assists in competition 9, give a row for
            // competition 7 only, even though competition 9 holds more assists.
            if (goals > 0) {
                competitionScorers.add(TeamScorer.create(
                        profiles.get(playerId),
                        goals,
                        assists
                ));
            }
        }

        // Sorting here is what lets the group comparator treat element 0 as the top scorer.
        Collections.sort(competitionScorers, TeamScorer.ScorerComparators.comparator);

        return new TeamScorersForCompetitionUIM(
                competition.getId(),
                competition.getName(),
                competitionScorers
        );
    }

    /**
     * Builds the all-competitions group by summing goals and assists over every stats entry of
     * each player. With the example above, the player gets 2 goals and 4 assists and is kept,
     * because the summed goals are above 0.
     */
    static TeamScorersForCompetition createTotals(SparseArray<ScorerDM> scorers,
                                                  SparseArray<PlayerProfileDM> profiles) {

        final int scorersCount = scorers.size();
        ArrayList<TeamScorer> totalScorers = new ArrayList<>(scorersCount);

        for (int index = 0; index < scorersCount; index++) {
            final ScorerDM scorer = scorers.valueAt(index);
            final int playerId = scorer.getId();

            final int totalGoals = totalGoals(playerId, scorers);
            final int totalAssists = totalAssists(playerId, scorers);

            if (totalGoals > 0) {
                totalScorers.add(TeamScorer.create(
                        profiles.get(playerId),
                        totalGoals,
                        totalAssists
                ));
            }
        }

        Collections.sort(totalScorers, TeamScorer.ScorerComparators.comparator);

        // Totals use id 0 and an empty name in place of a competition's id and name.
        return new TeamScorersForCompetitionUIM(0, "",  totalScorers);
    }

    /**
     * Scans the array for the entry with the given player id and reads that entry's stats for the
     * competition. The caller passes the id of the entry it is on, so the scan finds a match. The
     * assist and total lookups below use the same scan.
     */
    private static int goalsInCompetition(int competitionId, int playerId, SparseArray<ScorerDM> scorers) {

        final int scorersSize = scorers.size();

        for (int index = 0; index < scorersSize; index++) {
            final ScorerDM scorer = scorers.valueAt(index);
            if (scorer.getId() == playerId) {
                return goalsForCompetition(competitionId, scorer.getScorerStats());
            }
        }

        return 0;
    }

    private static int assistsInCompetition(int competitionId, int playerId, SparseArray<ScorerDM> scorers) {

        final int scorersSize = scorers.size();

        for (int index = 0; index < scorersSize; index++) {
            final ScorerDM scorer = scorers.valueAt(index);
            if (scorer.getId() == playerId) {
                return assistsForCompetition(competitionId, scorer.getScorerStats());
            }
        }

        return 0;
    }

    private static int totalGoals(int playerId, SparseArray<ScorerDM> scorers) {
        
        final int scorersSize = scorers.size();

        for (int index = 0; index < scorersSize; index++) {
            final ScorerDM scorer = scorers.valueAt(index);
            if (scorer.getId() == playerId) {
                return sumGoals(scorer.getScorerStats());
            }
        }
        
        return 0;
    }

    private static int totalAssists(int playerId, SparseArray<ScorerDM> scorers) {

        final int scorersSize = scorers.size();

        for (int index = 0; index < scorersSize; index++) {
            final ScorerDM scorer = scorers.valueAt(index);
            if (scorer.getId() == playerId) {
                return sumAssists(scorer.getScorerStats());
            }
        }

        return 0;
    }

    /**
     * Returns the goals of the first stat whose competition id matches, so a later entry for the
     * same competition is ignored; no match gives 0.
     */
    private static int goalsForCompetition(int competitionId, List<ScorerStatsDM> stats) {

        final int statsSize = stats.size();

        for (int index = 0; index < statsSize; index++) {
            final ScorerStatsDM stat = stats.get(index);
            if (stat.getCompetitionId() == competitionId) {
                return stat.getGoals();
            }
        }

        return 0;
    }

    private static int assistsForCompetition(int competitionId, List<ScorerStatsDM> stats) {

        final int statsSize = stats.size();

        for (int index = 0; index < statsSize; index++) {
            final ScorerStatsDM stat = stats.get(index);
            if (stat.getCompetitionId() == competitionId) {
                return stat.getAssists();
            }
        }

        return 0;
    }

    /**
     * Adds the goals of every entry without filtering by competition; an empty list gives 0, and
     * an int overflow would wrap.
     */
    private static int sumGoals(List<ScorerStatsDM> stats) {
        final int statsSize = stats.size();
        int result = 0;

        for (int index = 0; index < statsSize; index++) {
            final ScorerStatsDM stat = stats.get(index);
            result += stat.getGoals();
        }

        return result;
    }

    private static int sumAssists(List<ScorerStatsDM> stats) {
        final int statsSize = stats.size();
        int result = 0;

        for (int index = 0; index < statsSize; index++) {
            final ScorerStatsDM stat = stats.get(index);
            result += stat.getAssists();
        }

        return result;
    }

    public abstract int getId();

    public abstract String getCompetitionName();

    public abstract ArrayList<TeamScorer> getScorers();

    public static class TeamScorersForCompetitionComparators {

        static final Comparator<TeamScorersForCompetition> comparator = TeamScorersForCompetitionComparators::compareCompetitions;

        // Compares by the top scorer of each competition: goals first, then assists
        private static int compareCompetitions(TeamScorersForCompetition left, TeamScorersForCompetition right) {
            // Reads element 0 of each list, which after sorting is the top scorer, so each group
            // needs at least one row or get(0) throws IndexOutOfBoundsException. Groups whose top
            // scorers tie on both goals and assists compare as equal and keep their order under
            // the stable Collections.sort.
            int compareGoals = Integer.compare(right.getScorers().get(0).getNumberOfGoals(), left.getScorers().get(0).getNumberOfGoals());
            int compareAssists = Integer.compare(right.getScorers().get(0).getNumberOfAssists(), left.getScorers().get(0).getNumberOfAssists());

            if (compareGoals != 0) {
                return compareGoals;
            } else {
                return compareAssists;
            }
        }
    }
}
