/*
 * Compares two lists of LeagueTableSection for DiffUtil: rows count as the same item when their
 * team ids match, and as unchanged when equals holds.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

class LeagueTableDiffCallback extends DiffUtil.Callback {

    private final ArrayList<LeagueTableSection> oldItems;
    private final ArrayList<LeagueTableSection> newItems;

    LeagueTableDiffCallback(ArrayList<LeagueTableSection> oldItems,
                            ArrayList<LeagueTableSection> newItems) {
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
        // Identity is the team id alone, so a team whose row changed is reported as an update
        // rather than as a remove and an insert.
        return oldItems.get(oldItemPosition).getTeamId() == newItems.get(newItemPosition).getTeamId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on the section's equals, which in TeamLeagueTableUIM compares every displayed
        // field and the rows.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
