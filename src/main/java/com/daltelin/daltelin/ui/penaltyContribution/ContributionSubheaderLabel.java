/*
 * Turns a subheader's title resource into display text for data binding.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import android.content.Context;

public class ContributionSubheaderLabel {

    private final Context context;
    private final ContributionSubheader subheader;

    /*package*/ ContributionSubheaderLabel(Context context, ContributionSubheader subheader) {
        this.context = context;
        this.subheader = subheader;
    }

    /**
     * The string is looked up through the context on every call instead of being cached.
     */
    public String getText() {
        return context.getString(subheader.getTitleResId());
    }
}
