/*
 * Common base for list rows, with instanceof checks that the adapter and diff callback use to
 * choose layouts and casts.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

public class SubstitutionContributionItemUIM {
    public boolean isSubheader() {
        return this instanceof SubheaderItem;
    }

    public boolean isPlayer() {
        return this instanceof SubstitutionPlayerItemUIM;
    }
}
