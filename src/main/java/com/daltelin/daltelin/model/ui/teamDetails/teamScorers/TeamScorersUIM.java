package com.daltelin.daltelin.model.ui.teamDetails.teamScorers;

import java.util.ArrayList;

/**
 * A simple model that holds the scorers of a team grouped by competition, prepared for the UI.
 */
public abstract class TeamScorersUIM {

    /**
     * The list is stored as given, without a copy. Passing null throws NullPointerException.
     */
    public static TeamScorersUIM create(ArrayList<TeamScorersCompetitionUIM> teamScorers) {
        return new AutoValue_TeamScorersUIM(teamScorers);
    }

    public abstract ArrayList<TeamScorersCompetitionUIM> teamScorers();
}
