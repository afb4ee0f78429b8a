/*
 * Tells DiffUtil how two lists of league tables differ. Entries are matched by id, and a matched
 * entry counts as unchanged only when equals holds; for MatchLeagueTableUIMValue, equals compares
 * every field.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class LeagueTableDiffCallback extends DiffUtil.Callback {

    private final ArrayList<LeagueTableUIM> oldItems;
    private final ArrayList<LeagueTableUIM> newItems;

    LeagueTableDiffCallback(final ArrayList<LeagueTableUIM> oldItems, final ArrayList<LeagueTableUIM> newItems) {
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
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Matching by getId lets a table whose rows changed be reported as an update in place, not
        // as a removal plus an insertion.
        return oldItems.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
