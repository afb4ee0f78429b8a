/*
 * Immutable value for a competitions group, holding its competition list and whether it is
 * expanded. equals and hashCode cover both, and the list is compared element by element through
 * the items' equals, so any change to a row's state or to expansion makes two groups unequal.
 */
package com.daltelin.daltelin.ui.follow.competition;

import java.util.ArrayList;

final class FollowCompetitionsGroup extends FollowCompetitionsModel {

    private final ArrayList<FollowCompetition> competitions;
    private final boolean expanded;

    FollowCompetitionsGroup(ArrayList<FollowCompetition> competitions, boolean expanded) {
        // Null is rejected so equals and hashCode can use the list directly.
        if (competitions == null) {
            throw new NullPointerException("Null competitions");
        }
        this.competitions = competitions;
        this.expanded = expanded;
    }

    @Override
    public ArrayList<FollowCompetition> getCompetitions() {
        // Returns the held list itself; CompetitionGroupViewHolder passes it to the adapter, which
        // keeps it for the next diff.
        return competitions;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public String toString() {
        return "FollowCompetitionsUIM{" +
                "competitions=" + competitions +
                ", expanded=" + expanded +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowCompetitionsModel) {
            FollowCompetitionsModel that = (FollowCompetitionsModel) o;
            return competitions.equals(that.getCompetitions())
                    && expanded == that.isExpanded();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        hash ^= competitions.hashCode();
        hash *= 1000003;
        hash ^= expanded ? 1231 : 1237;
        return hash;
    }

}
