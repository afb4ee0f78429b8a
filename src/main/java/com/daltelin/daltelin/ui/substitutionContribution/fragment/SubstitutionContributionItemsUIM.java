/*
 * Holds a final reference to the row list built by SubstitutionContributionItems.create, with
 * equality based on the list's contents.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import java.util.ArrayList;

final class SubstitutionContributionItemsUIM extends SubstitutionContributionItems {
    private final ArrayList<SubstitutionContributionItemUIM> substitutionContributionItemUIMs;

    SubstitutionContributionItemsUIM(ArrayList<SubstitutionContributionItemUIM> items) {
        // A null list is rejected here, so getItems never returns null and the presenter can call
        // isEmpty on it directly.
        if (items == null) {
            throw new NullPointerException("Null substitutionContributionItemUIMs");
        }
        substitutionContributionItemUIMs = items;
    }

    @Override
    public ArrayList<SubstitutionContributionItemUIM> getItems() {
        return substitutionContributionItemUIMs;
    }

    @Override
    public String toString() {
        return "SubstitutionContributionItemsUIM{substitutionContributionItemUIMs=" + substitutionContributionItemUIMs + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any SubstitutionContributionItems and compares the lists element by
        // element, so two holders built from equal rows are equal.
        if (o instanceof SubstitutionContributionItems) {
            SubstitutionContributionItems that = (SubstitutionContributionItems) o;
            return substitutionContributionItemUIMs.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return substitutionContributionItemUIMs.hashCode() ^ 1000003;
    }
}
