/*
 * Stores the row list and the empty and edit-mode flags for one FollowItems snapshot, and rejects
 * a null list at construction.
 */
package com.daltelin.daltelin.ui.follow;

import java.util.ArrayList;

/**
 * Value object whose equality covers the item list and both flags. It compares equal to any
 * FollowItems, not only this class.
 */
final class FollowUIModelValue extends FollowItems {

    private final ArrayList<FollowItem> items;
    private final boolean empty;
    private final boolean inEditMode;

    FollowUIModelValue(ArrayList<FollowItem> followItems, boolean empty, boolean inEditMode) {
        // A null list throws at once, so getItems never returns null for this class.
        if (followItems == null) {
            throw new NullPointerException("Null followUIM");
        } else {
            this.items = followItems;
            this.empty = empty;
            this.inEditMode = inEditMode;
        }
    }

    @Override
    public ArrayList<FollowItem> getItems() {
        return this.items;
    }

    @Override
    public boolean isEmpty() {
        return this.empty;
    }

    @Override
    public boolean isInEditMode() {
        return this.inEditMode;
    }

    public String toString() {
        return "FollowUIM{followUIM=" + this.items + ", empty=" + this.empty + ", inEditMode=" + this.inEditMode + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FollowItems)) {
            return false;
        } else {
            FollowItems that = (FollowItems) o;
            // Lists compare element by element in order, so the same rows in a different order are
            // not equal.
            return this.items.equals(that.getItems()) && this.empty == that.isEmpty() && this.inEditMode == that.isInEditMode();
        }
    }

    public int hashCode() {
        // Mixes in each field in turn by multiplying by 1000003 and xoring. 1231 and 1237 are the
        // hash codes Boolean uses for true and false, so equal values give equal hashes.
        int h = 1;
        h = h * 1000003 ^ this.items.hashCode();
        h = h * 1000003 ^ (this.empty ? 1231 : 1237);
        h = h * 1000003 ^ (this.inEditMode ? 1231 : 1237);
        return h;
    }
}
