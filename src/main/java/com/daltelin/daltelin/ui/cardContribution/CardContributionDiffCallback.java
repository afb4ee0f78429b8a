/*
 * Tells DiffUtil how two snapshots of contribution rows line up, so the adapter's setItems can
 * dispatch minimal updates.
 */
package com.daltelin.daltelin.ui.cardContribution;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class CardContributionDiffCallback extends DiffUtil.Callback {

    private final ArrayList<CardContributionItem> oldItems;
    private final ArrayList<CardContributionItem> newItems;

    CardContributionDiffCallback(ArrayList<CardContributionItem> oldItems, ArrayList<CardContributionItem> newItems) {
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
        final CardContributionItem oldItem = oldItems.get(oldItemPosition);
        final CardContributionItem newItem = newItems.get(newItemPosition);
        // Subheaders match by title resource and players match by id. A subheader never matches a
        // player, so a row that changes kind shows up as a removal plus an insertion.
        if (oldItem.isSubheader() && newItem.isSubheader()) {
            return ((SubheaderItem)oldItem).getTitleResId() == ((SubheaderItem)newItem).getTitleResId();
        } else {
            return
                    oldItem.isPlayer() &&
                            newItem.isPlayer() &&
                            ((PlayerItem) oldItem).getId() == ((PlayerItem) newItem).getId();
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on the item classes' equals; with plain Object equality only the very same
        // instance would count as unchanged.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

}
