/*
 * Resolves the resource ids held by a form-match row into display values through the stored
 * Context. It produces the outcome letter, a score string built from a format resource, and two
 * drawables. Every getter resolves again on each call; nothing is cached.
 */
package com.daltelin.daltelin.model.ui.teamDetails.info.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.daltelin.daltelin.R;

public class TeamDetailsInfoFormMatchUIMDecorator {
    private final TeamDetailsInfoFormMatchUIM mTeamDetailsInfoFormMatchUIM;
    private Context mContext;

    public TeamDetailsInfoFormMatchUIMDecorator(Context context, TeamDetailsInfoFormMatchUIM teamDetailsInfoFormMatchUIM) {
        mContext = context;
        mTeamDetailsInfoFormMatchUIM = teamDetailsInfoFormMatchUIM;
    }

    public String getOutcomeInitialLetter() {
        return mContext.getString(mTeamDetailsInfoFormMatchUIM.getOutcomeInitialResourceId());
    }

    public String getScore() {
        // The format resource receives two arguments, the home score first and the away score
        // second. Either can be an empty string when goals were null in the domain model.
        return mContext.getString(R.string.format_stringOne_dash_stringTwo_spaced, mTeamDetailsInfoFormMatchUIM.getHomeTeamScore(), mTeamDetailsInfoFormMatchUIM.getAwayTeamScore());
    }

    public Drawable getCircleBackground() {
        // The drawable ids come from TeamDetailsInfoFormMatchUIM.create, which always sets one of
        // its win, lose, draw or transparent drawables.
        return ContextCompat.getDrawable(mContext, mTeamDetailsInfoFormMatchUIM.getCircleBackgroundResourceId());
    }

    public Drawable getViewHolderBackground() {
        return ContextCompat.getDrawable(mContext, mTeamDetailsInfoFormMatchUIM.getViewHolderBackgroundResourceId());
    }
}
