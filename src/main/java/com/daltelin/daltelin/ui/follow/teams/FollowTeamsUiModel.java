/*
 * Immutable section value holding the sorted team items, the expanded flag and the arrow drawable
 * id, which getId, getName and getBadgeId return. equals accepts any FollowTeamsSection and
 * compares the lists element by element through FollowTeamItem.equals. A change to any flag in any
 * row therefore makes two sections unequal.
 */
package com.daltelin.daltelin.ui.follow.teams;

import java.util.ArrayList;

final class FollowTeamsUiModel extends FollowTeamsSection {

    private final ArrayList<FollowTeamItem> teams;
    private final boolean expanded;
    private final int arrowIconResourceId;

    FollowTeamsUiModel(ArrayList<FollowTeamItem> teams, boolean expanded, int arrowDrawableId) {
        if (teams == null) {
            throw new NullPointerException("Null teams");
        }
        this.teams = teams;
        this.expanded = expanded;
        this.arrowIconResourceId = arrowDrawableId;
    }

    @Override
    public ArrayList<FollowTeamItem> getId() {
        // Returns the stored list itself, so changes made through it alter this model and its
        // hash.
        return teams;
    }

    @Override
    public boolean getName() {
        return expanded;
    }

    @Override
    int getBadgeId() {
        return arrowIconResourceId;
    }

    @Override
    public String toString() {
        return "FollowTeamsUIM{teams=" + teams + ", expanded=" + expanded + ", arrowIconResourceId=" + arrowIconResourceId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowTeamsSection) {
            FollowTeamsSection that = (FollowTeamsSection) o;
            return teams.equals(that.getId())
                    && expanded == that.getName()
                    && arrowIconResourceId == that.getBadgeId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003 and XOR scheme as the row items; the list's hash
        // covers every item's hash in order.
        int h = 1;
        h *= 1000003;
        h ^= teams.hashCode();
        h *= 1000003;
        h ^= expanded ? 1231 : 1237;
        h *= 1000003;
        h ^= arrowIconResourceId;
        return h;
    }
}
