/*
 * Exposes a scorer model's fields for display and decides whether the team line is shown.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.scorers;

import android.view.View;

public class CompetitionScorerUIMDecor {

    private CompetitionScorerUIM mCompetitionScorerUIM;

    public CompetitionScorerUIMDecor(CompetitionScorerUIM competitionScorerUIM) {
        mCompetitionScorerUIM = competitionScorerUIM;
    }

    public String getScorerName() {
        return mCompetitionScorerUIM.getPlayerName();
    }

    /**
     * An empty team name, which is what the factory sets when a scorer has no team, gives
     * View.GONE; any other name gives View.VISIBLE.
     */
    public int getScorerDetailsVisibility() {
        return mCompetitionScorerUIM.getTeamName().isEmpty() ? View.GONE : View.VISIBLE;
    }

    public String getScorerTeamName() {
        return mCompetitionScorerUIM.getTeamName();
    }

    public String getNumberOfGoals() {
        return mCompetitionScorerUIM.getNumberOfGoals();
    }

}
