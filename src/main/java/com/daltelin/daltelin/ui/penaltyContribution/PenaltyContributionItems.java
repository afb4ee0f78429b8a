/*
 * Wraps the list of rows that the adapter shows. The constructor rejects null. getItems returns
 * the held list itself, not a copy. Equality holds with any PenaltyContributionList whose items
 * are equal, whatever its class. hashCode mixes the items' hash in the same multiply-then-xor
 * pattern the other row models use.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import java.util.ArrayList;

final class PenaltyContributionItems extends PenaltyContributionList {

    private final ArrayList<PenaltyContributionItem> items;

    PenaltyContributionItems(ArrayList<PenaltyContributionItem> penaltyContributionItemUIMs) {
        if (penaltyContributionItemUIMs == null) {
            throw new NullPointerException("Null penaltyContributionItemUIMs");
        }
        this.items = penaltyContributionItemUIMs;
    }

    @Override
    public ArrayList<PenaltyContributionItem> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "PenaltyContributionItemsUIM{penaltyContributionItemUIMs=" + items + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PenaltyContributionList) {
            PenaltyContributionList that = (PenaltyContributionList) o;
            return items.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Example: for an empty list the ArrayList hash is 1, so h becomes 1 * 1000003 ^ 1 =
        // 1000002.
        h *= 1000003;
        h ^= items.hashCode();
        return h;
    }
}
