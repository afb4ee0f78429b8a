/*
 * Turns CompetitionScorer objects into a list of display models, keeping the input order without
 * sorting.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.scorers;

import com.daltelin.daltelin.model.other.player.CompetitionScorer;

import java.util.ArrayList;

public abstract class CompetitionScorersUIM {

    /**
     * An empty input gives an empty wrapped list.
     */
    public static AutoValue_CompetitionScorersUIM create(ArrayList<CompetitionScorer> scorers) {
        final int scorersSize = scorers.size();
        final ArrayList<CompetitionScorerUIM> scorerUIMs = new ArrayList<>(scorersSize);

        for (int i = 0; i < scorersSize; i++) {
            CompetitionScorer competitionScorer = scorers.get(i);
            // A missing team becomes "". The goal count comes only from the first player-stats
            // entry, and is "" when the stats are null or empty.
            scorerUIMs.add(CompetitionScorerUIM.create(
                    competitionScorer.getId(),
                    (competitionScorer.getTeam() != null) ? competitionScorer.getTeam().getName() : "",
                    competitionScorer.getName(),
                    (competitionScorer.getPlayerStats() != null && !competitionScorer.getPlayerStats().isEmpty()) ?
                            competitionScorer.getPlayerStats().get(0).getNumberOfGoals() : "")
            );
        }

        return new AutoValue_CompetitionScorersUIM(scorerUIMs);
    }

    public abstract ArrayList<CompetitionScorerUIM> getScorers();
}
