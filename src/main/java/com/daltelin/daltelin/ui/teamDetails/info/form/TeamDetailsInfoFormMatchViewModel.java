/*
 * Resolves one form match into strings and drawables through a Context. The title is the outcome
 * string, and the subtitle formats the two scores with a shared resource. Both backgrounds load
 * the match's drawable ids through ContextCompat.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;

public class TeamDetailsInfoFormMatchViewModel {
    private final TeamDetailsInfoFormMatch match;
    private final Context context;

    public TeamDetailsInfoFormMatchViewModel(Context context, TeamDetailsInfoFormMatch match) {
        this.context = context;
        this.match = match;
    }

    public String getTitle() {
        return context.getString(match.getOutcomeInitialResourceId());
    }

    public String getSubtitle() {
        // The home score fills the first slot and the away score the second, so a 2 to 1 home
        // result passes 2 then 1.
        return context.getString(R.string.format_stringOne_dash_stringTwo_spaced, match.getHomeTeamScore(), match.getAwayTeamScore());
    }

    public Drawable getTitleBackground() {
        return ContextCompat.getDrawable(context, match.getCircleBackgroundResourceId());
    }

    public Drawable getContainerBackground() {
        return ContextCompat.getDrawable(context, match.getViewHolderBackgroundResourceId());
    }
}
