/*
 * Turns a subheader's title resource id into a string for data binding. It calls Context.getString
 * on every getText call instead of caching the result.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import android.content.Context;

public class GoalContributionSubheaderText {
    private final Context context;
    private final GoalContributionSubheader subheader;

    GoalContributionSubheaderText(Context context, GoalContributionSubheader subheader) {
        this.context = context;
        this.subheader = subheader;
    }

    public String getText() {
        return context.getString(subheader.getTitleResId());
    }
}
