/*
 * Base type of the list rows. The two checks tell subheader rows from player rows by their runtime
 * class.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

public class PenaltyContributionItem {

    public boolean isSubheader() {
        return this instanceof ContributionSubheader;
    }

    public boolean isPlayer() {
        return this instanceof PlayerContribution;
    }
}
