/*
 * Wraps a TeamDetailsUIM for display. The dash string resource is read once at construction, and
 * an empty team name is shown as that dash. The badge id passes through unchanged.
 */
package com.daltelin.daltelin.model.ui.teamDetails;

import android.content.Context;

import com.daltelin.daltelin.R;

public class TeamDetailsUIMDecorator {
    private final TeamDetailsUIM mTeamDetailsUIM;
    private final String mDash;

    public TeamDetailsUIMDecorator(Context context, TeamDetailsUIM teamDetailsUIM) {
        mTeamDetailsUIM = teamDetailsUIM;
        mDash = context.getString(R.string.dash);
    }

    public String getTeamName() {
        return mTeamDetailsUIM.getTeamName().isEmpty() ? mDash : mTeamDetailsUIM.getTeamName();
    }

    public String getBadgeId() {
        return mTeamDetailsUIM.getTeamBadgeId();
    }
}
