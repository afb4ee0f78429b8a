/*
 * Resolves a subheader's title resource to text through the given Context, for binding into the
 * subheader row layout.
 */
package com.daltelin.daltelin.ui.cardContribution;

import android.content.Context;

public class CardContributionSubheaderText {

    private final Context context;
    private final SubheaderItem subheader;

    CardContributionSubheaderText(Context context, SubheaderItem subheader) {
        this.context = context;
        this.subheader = subheader;
    }

    public String getText() {
        return context.getString(subheader.getTitleResId());
    }

}
