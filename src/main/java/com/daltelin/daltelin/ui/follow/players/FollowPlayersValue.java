/*
 * Immutable holder behind FollowPlayersUiModel. It keeps the sorted row list, the expansion flag
 * and the arrow icon, and defines equality over all three.
 */
package com.daltelin.daltelin.ui.follow.players;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;

final class FollowPlayersValue extends FollowPlayersUiModel {

    /**
     * The list is stored and returned as the same instance, and the nested adapter keeps that same
     * reference.
     */
    private final ArrayList<FollowPlayerUiModel> players;
    private final boolean isExpanded;
    private final int arrowIconResourceId;

    FollowPlayersValue(ArrayList<FollowPlayerUiModel> players, boolean isExpanded, @DrawableRes int arrowIconResourceId) {
        // Only the list is null-checked, because the other two fields are primitives.
        if (players == null) {
            throw new NullPointerException("Null players");
        }
        this.players = players;
        this.isExpanded = isExpanded;
        this.arrowIconResourceId = arrowIconResourceId;
    }

    @Override
    public ArrayList<FollowPlayerUiModel> getPlayers() {
        return players;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    int getArrowIconResourceId() {
        return arrowIconResourceId;
    }

    @Override
    public String toString() {
        return "FollowPlayersUIM{players=" + players + ", expanded=" + isExpanded + ", arrowIconResourceId=" + arrowIconResourceId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FollowPlayersUiModel) {
            FollowPlayersUiModel that = (FollowPlayersUiModel) o;
            // ArrayList.equals compares element by element in order, so the same players in a
            // different order make the models unequal.
            return players.equals(that.getPlayers())
                    && isExpanded == that.isExpanded()
                    && arrowIconResourceId == that.getArrowIconResourceId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-and-XOR scheme as FollowPlayerValue, over the same
        // fields as equals.
        int h = 1;
        h *= 1000003;
        h ^= players.hashCode();
        h *= 1000003;
        h ^= isExpanded ? 1231 : 1237;
        h *= 1000003;
        h ^= arrowIconResourceId;
        return h;
    }
}
