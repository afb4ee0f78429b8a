/*
 * Holds the built list of rows and compares by its contents, so two wrappers holding equal rows in
 * the same order are equal and hash alike.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import java.util.ArrayList;

final class GoalContributionItemsUIM extends GoalContributionItems {

    private final ArrayList<GoalContributionItem> goalContributionItemUIMs;

    GoalContributionItemsUIM(ArrayList<GoalContributionItem> goalContributionItemUIMs) {
        // Rejecting null up front lets getItems, equals and hashCode use the list without null
        // checks.
        if (goalContributionItemUIMs == null) {
            throw new NullPointerException("Null goalContributionItemUIMs");
        }
        this.goalContributionItemUIMs = goalContributionItemUIMs;
    }

    @Override
    public ArrayList<GoalContributionItem> getItems() {
        // Returns the stored list itself, so a caller that changes it also changes this object.
        return goalContributionItemUIMs;
    }

    @Override
    public String toString() {
        return "GoalContributionItemsUIM{"
                + "goalContributionItemUIMs=" + goalContributionItemUIMs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through getItems, so any GoalContributionItems with an equal list counts as
        // equal.
        if (o instanceof GoalContributionItems) {
            GoalContributionItems that = (GoalContributionItems) o;
            return (this.goalContributionItemUIMs.equals(that.getItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= goalContributionItemUIMs.hashCode();
        return h;
    }
}
