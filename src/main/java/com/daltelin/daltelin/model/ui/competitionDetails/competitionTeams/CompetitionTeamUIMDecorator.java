/*
 * Adapts a team model for display, putting a dash in place of an empty name.
 */
package com.daltelin.daltelin.model.ui.competitionDetails.competitionTeams;

import android.content.Context;

import com.daltelin.daltelin.R;

public class CompetitionTeamUIMDecorator {

    private final CompetitionTeamUIM mCompetitionTeamUIM;
    private final String mDash;

    public CompetitionTeamUIMDecorator(final Context context, CompetitionTeamUIM competitionTeamUIM) {
        mCompetitionTeamUIM = competitionTeamUIM;
        // The dash text is resolved once here, so the Context is only needed while constructing.
        mDash = context.getString(R.string.dash);
    }

    public String getTeamName() {
        return mCompetitionTeamUIM.getName().isEmpty() ? mDash : mCompetitionTeamUIM.getName();
    }

    public String getBadgeId() {
        return mCompetitionTeamUIM.getBadgeId();
    }

}
