/*
 * Wraps the list of form matches as a MatchFormList. getItems returns the stored list itself, not
 * a copy. Equality and hashing depend only on that list's contents, so any MatchFormList with an
 * equal item list compares equal.
 */
package com.daltelin.daltelin.ui.teamDetails.info.form;

import java.util.ArrayList;

final class TeamDetailsInfoFormUIM extends MatchFormList {
    private final ArrayList<TeamDetailsInfoFormMatch> teamMatches;

    TeamDetailsInfoFormUIM(ArrayList<TeamDetailsInfoFormMatch> teamMatches) {
        if (teamMatches == null) {
            throw new NullPointerException("Null teamMatches");
        }
        this.teamMatches = teamMatches;
    }

    @Override
    public ArrayList<TeamDetailsInfoFormMatch> getItems() {
        return teamMatches;
    }

    @Override
    public String toString() {
        return "TeamDetailsInfoFormUIM{teamMatches=" + teamMatches + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MatchFormList) {
            MatchFormList that = (MatchFormList) o;
            return teamMatches.equals(that.getItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Same scheme as the match holder: start at 1, multiply by 1000003, then XOR in the list's
        // hash.
        h ^= teamMatches.hashCode();
        return h;
    }
}
