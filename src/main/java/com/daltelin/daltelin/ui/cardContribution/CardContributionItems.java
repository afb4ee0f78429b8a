/*
 * Value object that wraps the list of rows shown on the card contribution screen, with equality
 * and hashing based on that list.
 */
package com.daltelin.daltelin.ui.cardContribution;

import java.util.ArrayList;

final class CardContributionItems extends CardContributionModel {

    private final ArrayList<CardContributionItem> cardContributionItemUIMs;

    CardContributionItems(ArrayList<CardContributionItem> cardContributionItemUIMs) {
        // A null list is rejected at construction, so getItems never returns null.
        if (cardContributionItemUIMs == null) {
            throw new NullPointerException("Null cardContributionItemUIMs");
        }
        this.cardContributionItemUIMs = cardContributionItemUIMs;
    }

    @Override
    public ArrayList<CardContributionItem> getItems() {
        // Returns the same list instance that was passed in, so changes made to that list show
        // through this model.
        return cardContributionItemUIMs;
    }

    @Override
    public String toString() {
        return "CardContributionItemsUIM{cardContributionItemUIMs=" + cardContributionItemUIMs + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any CardContributionModel whose item list is equal, not only to instances of
        // this class.
        if (o instanceof CardContributionModel) {
            CardContributionModel that = (CardContributionModel) o;
            return cardContributionItemUIMs.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // For an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= cardContributionItemUIMs.hashCode();
        return h;
    }
}
