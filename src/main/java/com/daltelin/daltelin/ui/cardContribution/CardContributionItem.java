package com.daltelin.daltelin.ui.cardContribution;

/**
 * The base class for an item that's going to be used within {@link com.daltelin.daltelin.ui} lists.
 */
public class CardContributionItem {

    /**
     * Kind checks used by the adapter and the diff callback, so callers need no instanceof.
     */
    public boolean isSubheader() {
        return this instanceof SubheaderItem;
    }

    public boolean isPlayer() {
        return this instanceof PlayerItem;
    }

}
