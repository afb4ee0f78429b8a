/*
 * Adapts one team model for display. It shows a dash string resource in place of an empty team
 * name and passes the badge id through.
 */
package com.daltelin.daltelin.model.ui.explore.teams;

import android.content.Context;

import com.daltelin.daltelin.R;

public class ExploreTeamUIMDecorator {

    //region constructor
    private final String mDash;
    private final ExploreTeamUIM mExploreTeamUIM;

    public ExploreTeamUIMDecorator(Context context, ExploreTeamUIM exploreTeamUIM) {
        mExploreTeamUIM = exploreTeamUIM;
        // The dash text is read once here, so a later language change does not affect an existing
        // decorator.
        mDash = context.getString(R.string.dash);
    }
    //endregion constructor

    public String getTeamName() {
        if (mExploreTeamUIM.getName().isEmpty()) {
            return mDash;
        } else {
            return mExploreTeamUIM.getName();
        }
    }

    public String getBadgeId() {
        return mExploreTeamUIM.getBadgeId();
    }
}
