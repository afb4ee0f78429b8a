/*
 * Turns a TeamStadiumUIM into display text using Android string resources. An empty name or
 * capacity becomes the dash string, which the constructor reads once. A non-empty capacity fills
 * the stadium-capacity format resource.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.stadium;

import android.content.Context;

import com.daltelin.daltelin.R;

public class TeamStadiumUIMDecorator {

    private Context mContext;
    private final TeamStadiumUIM mTeamStadiumUIM;
    private String mDash;

    public TeamStadiumUIMDecorator(Context context, final TeamStadiumUIM teamStadiumUIM) {
        mContext = context;
        mTeamStadiumUIM = teamStadiumUIM;
        mDash = context.getString(R.string.dash);
    }

    public String getName() {
        return mTeamStadiumUIM.getName().isEmpty() ? mDash : mTeamStadiumUIM.getName();
    }

    public boolean isStadiumClickEnable() {
        return mTeamStadiumUIM.isStadiumClickEnable();
    }

    public String getCapacity() {
        // For example, capacity "30000" becomes the argument of format_stadium_capacity, while ""
        // yields the dash.
        return mTeamStadiumUIM.getCapacity().isEmpty() ? mDash :
                mContext.getString(R.string.format_stadium_capacity, mTeamStadiumUIM.getCapacity());
    }

}
