/*
 * DiffUtil callback that compares two snapshots of the mixed subheader and player list. Row
 * identity is decided by the title resource for subheaders and by the player id for players. Row
 * content is compared by full value equality.
 */
package com.daltelin.daltelin.ui.substitutionContribution.fragment;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class SubstitutionContributionDiffCallback extends DiffUtil.Callback {

    private final ArrayList<SubstitutionContributionItemUIM> oldItems;
    private final ArrayList<SubstitutionContributionItemUIM> newItems;

    SubstitutionContributionDiffCallback(ArrayList<SubstitutionContributionItemUIM> oldItems, ArrayList<SubstitutionContributionItemUIM> newItems) {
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
        SubstitutionContributionItemUIM oldItem = oldItems.get(oldPosition);
        SubstitutionContributionItemUIM newItem = newItems.get(newPosition);
        // Example: a starting subheader present in both lists matches when both report the same
        // title resource, even at different positions.
        if (oldItem.isSubheader() && newItem.isSubheader()) {
            return ((SubheaderItem) oldItem).getTitleResId() ==
                    ((SubheaderItem) newItem).getTitleResId();
        }

        if (oldItem.isPlayer() && newItem.isPlayer()) {
            return ((SubstitutionPlayerItemUIM) oldItem).getId() ==
                    ((SubstitutionPlayerItemUIM) newItem).getId();
        }
        // A subheader and a player never match, so a row that changes kind is treated as one
        // removal plus one insertion.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        SubstitutionContributionItemUIM oldItem = oldItems.get(oldPosition);
        SubstitutionContributionItemUIM newItem = newItems.get(newPosition);
        // Relies on the subclasses' equals. For players that includes the selected flag, so
        // toggling a selection reports a change and that row rebinds.
        return oldItem.equals(newItem);
    }
}
