package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import java.util.ArrayList;

/**
 * A simple model that holds the scorers of a team in one competition, prepared for the UI.
 */
public abstract class TeamScorersCompetitionUIM {

    /**
     * Starts with an empty, mutable list that addScorer fills.
     */
    public static TeamScorersCompetitionUIM create(int competitionId, String competitionName) {
        return new AutoValue_TeamScorersCompetitionUIM(
                competitionId,
                competitionName,
                new ArrayList<TeamScorerUIM>());
    }

    public abstract int competitionId();

    public abstract String competitionName();

    public abstract ArrayList<TeamScorerUIM> teamScorers();


    // ----- Setters ----- //

    void addScorer(TeamScorerUIM scorer) {
        // Mutates the list held by the value object, so its equals and hashCode change after each
        // call.
        teamScorers().add(scorer);
    }

}
