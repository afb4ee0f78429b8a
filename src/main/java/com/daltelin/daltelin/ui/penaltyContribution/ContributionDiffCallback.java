/*
 * Supplies DiffUtil with old and new lists of contribution rows. Rows are paired by kind and key,
 * meaning the subheader title resource or the player id, and paired rows are then checked for
 * changed content.
 */
package com.daltelin.daltelin.ui.penaltyContribution;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class ContributionDiffCallback extends DiffUtil.Callback {

    private final ArrayList<PenaltyContributionItem> oldItems;
    private final ArrayList<PenaltyContributionItem> newItems;

    /**
     * Both lists are kept as given, not copied, so neither may change while DiffUtil reads them.
     */
    ContributionDiffCallback(ArrayList<PenaltyContributionItem> oldItems,
                             ArrayList<PenaltyContributionItem> newItems) {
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
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        PenaltyContributionItem oldItem = oldItems.get(oldPosition);
        PenaltyContributionItem newItem = newItems.get(newPosition);

        // The casts rely on isSubheader meaning the item is a ContributionSubheader and isPlayer
        // meaning it is a PlayerContribution. Two subheaders are the same row when they show the
        // same title, for example two bench headings.
        if (oldItem.isSubheader() && newItem.isSubheader()) {
            ContributionSubheader oldSubheader = (ContributionSubheader) oldItem;
            ContributionSubheader newSubheader = (ContributionSubheader) newItem;
            return oldSubheader.getTitleResId() == newSubheader.getTitleResId();
        } else if (oldItem.isPlayer() && newItem.isPlayer()) {
            PlayerContribution oldPlayer = (PlayerContribution) oldItem;
            PlayerContribution newPlayer = (PlayerContribution) newItem;
            return oldPlayer.getId() == newPlayer.getId();
        }

        // A subheader never matches a player row, so a row that changes kind is handled as a
        // removal plus an insertion.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // This runs only for pairs that areItemsTheSame accepted, and the result depends on the
        // item classes' equals.
        return oldItems.get(oldPosition).equals(newItems.get(newPosition));
    }
}
