/*
 * Tells DiffUtil how two versions of the player list differ, so the adapter can update only the
 * changed rows. Identity depends on the kind of item. Subheaders match by title resource, players
 * match by id, and any footer matches any footer; items of different kinds never match. Content
 * equality uses each item's equals, so a player whose selection marks change keeps its identity
 * but is redrawn.
 */
package com.daltelin.daltelin.ui.goalContribution.fragment;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class GoalContributionDiffCallback extends DiffUtil.Callback {

    private final ArrayList<GoalContributionItem> oldItems;
    private final ArrayList<GoalContributionItem> newItems;

    GoalContributionDiffCallback(ArrayList<GoalContributionItem> oldItems, ArrayList<GoalContributionItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        GoalContributionItem oldItem = oldItems.get(oldItemPosition);
        GoalContributionItem newItem = newItems.get(newItemPosition);

        if (oldItem.isSubheader() && newItem.isSubheader()) {
            return ((GoalContributionSubheader) oldItem).getTitleResId() == ((GoalContributionSubheader) newItem).getTitleResId();
        }

        if (oldItem.isPlayer() && newItem.isPlayer()) {
            return oldItem.isPlayer() && newItem.isPlayer() && ((GoalContributionPlayer) oldItem).getId() == ((GoalContributionPlayer) newItem).getId();
        }

        return (oldItem.isFooter() && newItem.isFooter());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
