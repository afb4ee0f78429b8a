/*
 * Subheader row naming a section of the player list. Each of the three factories uses its own
 * title resource, and the diff callback tells subheaders apart by that resource alone.
 */
package com.daltelin.daltelin.ui.cardContribution;

import androidx.annotation.StringRes;

import com.daltelin.daltelin.R;

public abstract class SubheaderItem extends CardContributionItem {

    @StringRes
    public abstract int getTitleResId();

    static SubheaderItem starting() {
        return new CardContributionSubheaderUIM(R.string.card_contribution_subheader_starting);
    }

    static SubheaderItem bench() {
        return new CardContributionSubheaderUIM(R.string.card_contribution_subheader_bench);
    }

    static SubheaderItem squad() {
        return new CardContributionSubheaderUIM(R.string.card_contribution_subheader_squad);
    }

}
